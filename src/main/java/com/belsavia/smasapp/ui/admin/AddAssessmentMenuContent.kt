/*
 * Fills a dropdown with one item per AssessmentCategory entry. Picking an item records that
 * category as pending, opens the add-assessment dialog and collapses the menu, all through the
 * three MutableState holders the caller passes in.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class AddAssessmentMenuContent(private val pendingAssessmentCategory: MutableState<AssessmentCategory?>, private val showAddAssessmentDialog: MutableState<Boolean>, private val addAssessmentMenuExpanded: MutableState<Boolean>) {
    @Composable
    operator fun ColumnScope.invoke() = AssessmentCategory.entries.forEach { category ->
        DropdownMenuItem(text = { Text(category.label) }, onClick = {
            pendingAssessmentCategory.value = category
            showAddAssessmentDialog.value = true
            addAssessmentMenuExpanded.value = false
        })
    }
}
