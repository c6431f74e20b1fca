/*
 * Label for the publish button, written as a RowScope extension for button content.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.RowScope

@Composable
fun RowScope.TosPublishButtonContent() {
    Text("Publish Revision")
}
