/*
 * Row-scoped composable that renders the plain "Cancel" label for a text button; the scope it
 * receives is not used.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object CancelTextButton5 : @Composable ((RowScope) -> Unit) {
    @Composable
    override fun invoke(scope: RowScope) {
        Text("Cancel")
    }
}
