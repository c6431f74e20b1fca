package com.belsavia.smasapp.ui.admin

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

class FilterButtonContent(
    private val selectedCourseFilter: MutableState<String?>,
    private val selectedSubjectFilter: MutableState<String?>,
    private val selectedSemesterFilter: MutableState<String?>,
    private val selectedYearFilter: MutableState<String?>
) : (RowScope, Composer, Int) -> Unit {

    /**
     * Button content showing how many of the four filters are active, for example "Filter (2)"
     * when course and year are set.
     */
    @Composable
    override fun invoke(scope: RowScope, composer2: Composer, changed: Int) {
        Icon(W4.g5_2.a(), "Filter students", modifier = Modifier.size(18.dp))
        Spacer(Modifier.width(6.dp))
        // A filter counts as active only when non-null; an empty string still counts.
        val count = listOf(
            selectedCourseFilter.value,
            selectedSubjectFilter.value,
            selectedSemesterFilter.value,
            selectedYearFilter.value
        ).count { it != null }
        // maxLines = 1 keeps the label on one line next to the icon when the count is shown.
        Text(if (count > 0) "Filter ($count)" else "Filter", maxLines = 1)
    }
}
