package com.belsavia.smasapp.ui.admin

import N.j2_2
import androidx.compose.runtime.Composable

/**
 * Sheet body that passes the dismiss callback through with a fixed content lambda.
 */
class DismissSheetContent(
    private val onDismiss: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        j2_2.q(onDismiss, content = CancelButtonContent4())
    }
}
