/*
 * Draws a full-width header row inside a lazy list that shows how many class summaries are in the
 * filtered list. Each tap flips a shared expanded flag. The caller owns that flag and decides
 * whether the groups are shown, so the arrow and its label only mirror it.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.belsavia.smasapp.data.model.StudentClassSummary

@Composable
fun LazyItemScope.ClassGroupsHeader(classGroupsExpanded: MutableState<Boolean>, filteredClasses: List<StudentClassSummary>, colors: ColorScheme) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { classGroupsExpanded.value = !classGroupsExpanded.value }
            .padding(horizontal = 18.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            "CLASS GROUPS (${filteredClasses.size})",
            style = MaterialTheme.typography.labelMedium,
            color = colors.onSurfaceVariant,
            fontWeight = FontWeight.Bold
        )
        Icon(
            imageVector = Icons.Default.ArrowDropDown,
            contentDescription = if (classGroupsExpanded.value) "Collapse" else "Expand",
            tint = colors.onSurfaceVariant,
            modifier = Modifier.rotate(if (classGroupsExpanded.value) 180f else 0f)
        )
    }
}
