/*
 * Draws the closed row of a course dropdown, showing a label on the left and an expand or collapse
 * chevron on the right. The label text and its colour come from the loading flag, the selected
 * label and the course list. The chevron follows the shared expanded state. The row only reads
 * that state: opening and closing the list happen outside this function.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExpandLess
import androidx.compose.material.icons.filled.ExpandMore

@Composable
fun CourseSelectorContent2(
    isLoading: Boolean,
    selectedLabel: String,
    availableCourses: List<String>,
    textColor: Color,
    mutedColor: Color,
    accentColor: Color,
    expanded: MutableState<Boolean>
) {
    Row(
        modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 14.dp, vertical = 15.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only a real selection that is not loading gets textColor; every placeholder is drawn in
        // mutedColor.
        Text(
            text = when {
            // The branches are checked in order, so loading wins over a chosen course; for
            // example, isLoading true with selectedLabel "Math" still shows the loading text.
            isLoading -> "Loading available courses..."
            // A whitespace-only label counts as no selection and falls through to the placeholder
            // branches.
            selectedLabel.isNotBlank() -> selectedLabel
            // This case is reached only when nothing is selected, so an empty list reads "No
            // courses available" rather than the select prompt.
            availableCourses.isEmpty() -> "No courses available"
            else -> "Select your course"
        },
            modifier = Modifier.weight(1f),
            color = if (selectedLabel.isNotBlank() && !isLoading) textColor else mutedColor,
            fontSize = 14.sp
        )
        // Because it reads expanded.value, the icon and its accessibility text flip on
        // recomposition whenever that state changes.
        Icon(
            imageVector = if (expanded.value) Icons.Filled.ExpandLess else Icons.Filled.ExpandMore,
            contentDescription = if (expanded.value) "Close course list" else "Open course list",
            tint = accentColor
        )
    }
}
