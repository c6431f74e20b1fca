/*
 * Row-scoped composable that renders the text "Cancel" as a dialog button label and does not use
 * the scope.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object CancelDialogButton : @Composable ((RowScope) -> Unit) {
    @Composable
    override fun invoke(scope: RowScope) {
        Text("Cancel")
    }
}
