/*
 * Renders the plain text Cancel in a row scope and adds no click handling of its own.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun RowScope.TopicDeleteCancelButton() {
    Text("Cancel")
}
