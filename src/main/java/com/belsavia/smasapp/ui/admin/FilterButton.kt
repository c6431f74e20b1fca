/*
 * Builds the row content for a filter button: a filter icon, followed by a small bold count of the
 * filters that are set. The filter values are read inside the lambda, so the count recomposes
 * whenever any one of them changes.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FilterList
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * A filter counts as active whenever its value is non-null, so an empty string still adds to the
 * count.
 */
fun FilterButton(
    selectedCourseFilter: MutableState<String?>,
    selectedSubjectFilter: MutableState<String?>,
    selectedSemesterFilter: MutableState<String?>,
    selectedYearFilter: MutableState<String?>,
): @Composable RowScope.() -> Unit = {
    Icon(
        Icons.Default.FilterList,
        contentDescription = "Filter",
        modifier = Modifier.size(18.dp),
    )
    // Number of filters that currently have a selection
    val activeCount = listOf(
        selectedCourseFilter.value,
        selectedSubjectFilter.value,
        selectedSemesterFilter.value,
        selectedYearFilter.value,
    ).count { it != null }
    if (activeCount > 0) {
        // With course and year set, the row shows " (2)" after the icon. At zero the count is left
        // out entirely.
        Text(
            " ($activeCount)",
            fontSize = 11.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}
