package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * "Cancel" label for text buttons in this file.
 */
private object CancelTextButtonLabel3 : @Composable RowScope.() -> Unit {
    @Composable
    override fun invoke(
        p1: RowScope,
    ) {
            Text("Cancel")
    }
}
