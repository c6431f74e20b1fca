package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * Stateless row content that only draws the "Cancel" label inside a button.
 */
internal object CancelButton3 : @Composable RowScope.() -> Unit {
    @Composable
    override fun invoke(p1: RowScope) {
        androidx.compose.material3.Text("Cancel")
    }
}
