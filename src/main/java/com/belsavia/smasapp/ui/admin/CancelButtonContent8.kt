/*
 * Renders the fixed label "Cancel" as a button's content within the button's row scope.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object CancelButtonContent8 {
    @Composable
    operator fun invoke(scope: RowScope) {
        Text(text = "Cancel")
    }
}
