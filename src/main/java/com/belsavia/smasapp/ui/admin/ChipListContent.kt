/*
 * Makes a list of student-row pairs usable as a composable lambda that renders them through
 * showItemList.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import app.dto.AdminSubjectGradebookStudentRow

class ChipListContent(
    private val chips: List<Pair<AdminSubjectGradebookStudentRow, *>>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        showItemList(chips)
    }
}
