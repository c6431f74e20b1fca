package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class AddAssessmentMenuContent(private val pendingAssessmentCategory: MutableState<AssessmentCategory?>, private val showAddAssessmentDialog: MutableState<Boolean>, private val addAssessmentMenuExpanded: MutableState<Boolean>) : Lambda<Unit>(3), (ColumnScope, Composer, Int) -> Unit {
    /**
     * One menu item per AssessmentCategory entry, in declaration order; picking one stores the
     * category, opens the add dialog and closes this menu.
     */
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = AssessmentCategory.entries.forEach { category ->
        DropdownMenuItem(text = { Text(category.title) }, onClick = {
            pendingAssessmentCategory.value = category
            showAddAssessmentDialog.value = true
            addAssessmentMenuExpanded.value = false
        })
    }
}
