/*
 * Supplies the fixed "Cancel" text as button row content; the RowScope argument goes unused.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object CancelTextButtonContent {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        Text("Cancel")
    }

}
