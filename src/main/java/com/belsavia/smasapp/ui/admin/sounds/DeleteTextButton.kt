/*
 * Composable row content for a button labelled Delete, in a hard-coded text color rather than the
 * inherited content color.
 */
package com.belsavia.smasapp.ui.admin.sounds

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

val DeleteTextButton: @Composable RowScope.() -> Unit = {
    Text("Delete", color = Color(0xFFB3261E))
}
