/*
 * Supplies a button's row content as a single plain "Cancel" text label, drawn through invoke.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private object CancelTextButtonContent {
    @Composable
    operator fun invoke(scope: RowScope) {
        Text("Cancel")
    }
}
