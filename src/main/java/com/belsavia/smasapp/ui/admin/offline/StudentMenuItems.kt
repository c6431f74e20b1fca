/*
 * Fills a dropdown with one item per student, listing matches before the rest of the class;
 * choosing an item closes the menu through the shared open state and passes the student on.
 */
package com.belsavia.smasapp.ui.admin.offline

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.dto.EducatorClassStudent

private class StudentMenuItems(
    private val matches: List<EducatorClassStudent>,
    private val students: List<EducatorClassStudent>,
    private val onChoose: (EducatorClassStudent) -> Unit,
    private val openState: MutableState<Boolean>,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // Matching students first, followed by the rest of the class
        val others = students - matches.toSet()
        (matches + others).forEach { student ->
            DropdownMenuItem(
                text = @Composable { StudentItemContent(student = student).invoke() },
                onClick = remember(onChoose, student) { StudentSelectAction(onChoose, student, openState) },
            )
        }
    }
}
