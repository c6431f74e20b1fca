/*
 * Composes ToolsSection with the given role, modifier and title color, passed in that order.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
internal fun tooltitlecontent(role: String, modifier: Modifier, titleColor: Color, changed: Int, defaultMask: Int) {
    ToolsSection(role, modifier, titleColor)
}
