/*
 * Builds the row content for a filter button: a filter icon, a 6 dp gap and a label that counts
 * how many of four filter states currently hold a value. The states are read inside the returned
 * composable lambda rather than when it is built, so Compose recomposes the label whenever any
 * filter changes.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FilterList
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

fun FilterButtonContent(
    selectedCourseFilter: MutableState<String?>,
    selectedSubjectFilter: MutableState<String?>,
    selectedSemesterFilter: MutableState<String?>,
    selectedYearFilter: MutableState<String?>
): @Composable RowScope.() -> Unit = {
    Icon(Icons.Default.FilterList, "Filter students", modifier = Modifier.size(18.dp))
    Spacer(Modifier.width(6.dp))
    val count = listOf(
        selectedCourseFilter.value,
        selectedSubjectFilter.value,
        selectedSemesterFilter.value,
        selectedYearFilter.value
    ).count { it != null }
    Text(if (count > 0) "Filter ($count)" else "Filter", maxLines = 1)
}
