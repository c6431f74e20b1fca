/*
 * Composable row content for a button that shows the label Save.
 */
package com.belsavia.smasapp.ui.admin.sounds

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

val SaveTextButton: @Composable RowScope.() -> Unit = {
    Text("Save")
}
