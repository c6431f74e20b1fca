/*
 * File-private RowScope button content showing the text "Cancel", reachable only from code in this
 * same file.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private val CancelTextButtonLabel3: @Composable RowScope.() -> Unit = {
        Text("Cancel")
}
