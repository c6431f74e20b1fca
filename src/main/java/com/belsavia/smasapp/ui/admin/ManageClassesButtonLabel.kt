/*
 * Renders a fixed Go to Manage Classes label as row content for a button.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object ManageClassesButtonLabel {
    @Composable
    operator fun RowScope.invoke() {
        Text("Go to Manage Classes")
    }
}
