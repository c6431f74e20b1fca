/*
 * Row-scoped slot content that shows the fixed text "Cancel" inside its row.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

val CancelDialogButton2: @Composable RowScope.() -> Unit = {
    Text("Cancel")
}
