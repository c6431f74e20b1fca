/*
 * Row-scoped composable content that renders the fixed text "Cancel", for use as a button label.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

val CancelButtonLabel14: @Composable RowScope.() -> Unit = {
    Text("Cancel")
}
