package com.belsavia.smasapp.ui.admin.issued

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Re-runs IssuedDocumentsContent with the captured modifier when its group restarts.
 */
class ModifiedContentWrapper(
    private val modifier: Modifier,
    private val changed: Int,
    private val mask: Int,
) : @Composable () -> Unit {
    @Composable override fun invoke() {
        IssuedDocumentsContent(modifier)
    }
}
