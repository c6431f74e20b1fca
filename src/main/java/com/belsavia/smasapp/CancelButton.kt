/*
 * Supplies a composable row-scoped lambda that renders only the label text "Cancel" and ignores
 * the scope it receives.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private object CancelButton : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        Text("Cancel")
    }
}
