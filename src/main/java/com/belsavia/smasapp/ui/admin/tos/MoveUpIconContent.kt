/*
 * Draws an up-arrow icon described as "Move up", tinted with ToStringHelper.x() when canMoveUp is
 * true and ToStringHelper.y() otherwise.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.belsavia.smasapp.ToStringHelper

@Composable
internal fun MoveUpIconContent(canMoveUp: Boolean) {
    Icon(
        Icons.Filled.KeyboardArrowUp,
        contentDescription = "Move up",
        tint = if (canMoveUp) ToStringHelper.x() else ToStringHelper.y(),
    )
}
