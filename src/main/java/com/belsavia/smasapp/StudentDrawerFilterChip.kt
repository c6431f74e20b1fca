package com.belsavia.smasapp

import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** A class filter chip of the student's drawer screens (attendance, materials). */
@Composable
internal fun StudentDrawerFilterChip(label: String, selected: Boolean, visuals: DashboardVisualSpec, onClick: () -> Unit) {
    FilterChip(
        selected = selected,
        onClick = onClick,
        label = { Text(label) },
        colors = FilterChipDefaults.filterChipColors(
            labelColor = visuals.secondaryText,
            selectedContainerColor = visuals.accentSoft,
            selectedLabelColor = visuals.accent,
        ),
    )
}

/** The plain message a student screen shows where a list has nothing to show. */
@Composable
internal fun EmptyClassTabMessage(message: String) {
    Text(message, color = studentRouteVisuals().secondaryText)
}
