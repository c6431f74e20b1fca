package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * Stateless row content that only draws the "Save Anyway" label; the button supplies the click
 * handling.
 */
internal object SaveAnywayButton : @Composable RowScope.() -> Unit {
    @Composable
    override fun invoke(p1: RowScope) {
        androidx.compose.material3.Text("Save Anyway")
    }
}
