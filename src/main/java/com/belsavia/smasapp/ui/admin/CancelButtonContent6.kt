/*
 * Composable row-scoped slot content that renders the single label "Cancel" as a button's content.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope

val CancelButtonContent6: @Composable RowScope.() -> Unit = {
    Text("Cancel")
}
