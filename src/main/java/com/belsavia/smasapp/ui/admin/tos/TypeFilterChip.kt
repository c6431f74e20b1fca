/*
 * Draws the type filter's label followed by a drop-down arrow. Both use the accent color when the
 * type is selected and AdminColors' unselected shades otherwise.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belsavia.smasapp.ui.admin.AdminColors
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.Icons

@Composable
private fun TypeFilterChip(
    typeSelected: Boolean,
    accent: Color,
    typeFilter: String
) {
    // Text and Icon have no wrapping layout here, so the caller's scope decides how they are
    // arranged.
    Text(
        typeFilter,
        color = if (typeSelected) accent else AdminColors.unselectedText,
        fontSize = 13.sp,
        fontWeight = FontWeight.SemiBold
    )
    // The null contentDescription leaves the arrow unannounced, since the label already names the
    // filter.
    Icon(
        Icons.Default.ArrowDropDown,
        contentDescription = null,
        modifier = Modifier.size(18.dp),
        tint = if (typeSelected) accent else AdminColors.unselectedIcon
    )
}
