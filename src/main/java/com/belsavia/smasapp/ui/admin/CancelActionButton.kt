/*
 * Composable content with a RowScope receiver, as button content takes, that shows "Cancel".
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

val CancelActionButton: @Composable RowScope.() -> Unit = {
    Text("Cancel")
}
