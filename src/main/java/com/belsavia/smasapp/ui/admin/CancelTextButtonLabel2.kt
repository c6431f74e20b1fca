/*
 * Holds a second row-scoped composable label that renders the same fixed "Cancel" text as a
 * separate value.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

val CancelTextButtonLabel2: @Composable RowScope.() -> Unit = {
    Text("Cancel")
}
