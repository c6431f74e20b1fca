/*
 * Draws the action icon as a Material icon that has no accessibility description.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import icons.ActionIcon

@Composable
private fun ActionIconContent() {
    Icon(imageVector = ActionIcon, contentDescription = null)
}
