/*
 * Shows the tool row for a role, passing the modifier and title color straight through.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
private fun RoleTitle(
    role: String,
    modifier: Modifier,
    titleColor: Color,
) {
    ToolRow(
        role,
        modifier,
        titleColor
    )
}
