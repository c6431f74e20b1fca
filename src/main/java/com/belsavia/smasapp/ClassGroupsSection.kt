/*
 * Shows an animated, collapsible list with one group-chat row per filtered class. The caller owns
 * and toggles the classGroupsExpanded flag. Member counts come from classRosters, looked up by
 * class_id.
 */
package com.belsavia.smasapp

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.model.StudentClassStudentsResponse
import com.belsavia.smasapp.data.model.StudentClassSummary

@Composable
private fun ColumnScope.ClassGroupsSection(classGroupsExpanded: MutableState<Boolean>, filteredClasses: List<StudentClassSummary>, classRosters: Map<String, StudentClassStudentsResponse>, onOpenGroupChat: (classId: String, classTitle: String) -> Unit,) {
    // Entering expands and fades over 220 ms; exiting shrinks over 200 ms while the fade ends
    // sooner, at 150 ms.
    AnimatedVisibility(
        visible = classGroupsExpanded.value,
        enter = expandVertically(animationSpec = tween(220)) + fadeIn(animationSpec = tween(220)),
        exit = shrinkVertically(animationSpec = tween(200)) + fadeOut(animationSpec = tween(150)),
        ) {
        Column {
            for (classSummary in filteredClasses) {
                // Null when no roster is held for this class id, which drops the member count from
                // the subtitle.
                val rosterForClass = classRosters[classSummary.class_id]
                // Example: blank name, subject Math, section A and student_count 1 give Math • A •
                // 1 member.
                val roster = buildString {
                    append(classSummary.class_name.ifBlank { classSummary.subject })
                    if (classSummary.section.isNotBlank()) {
                        append(" • ")
                        append(classSummary.section)
                    }
                    // Counts of zero or less are left out of the subtitle.
                    val studentsInClass = rosterForClass?.student_count ?: 0
                    if (studentsInClass > 0) {
                        append(" • ")
                        append(studentsInClass)
                        append(if (studentsInClass == 1) " member" else " members")
                    }
                }
                // The click title repeats the name and section but never the count, so the example
                // passes Math • A.
                StudentMessageDirectoryPersonRow(
                    title = "Class Group Chat",
                    subtitle = roster,
                    isGroupRow = true,
                    onClick = {
                        val classTitle = classSummary.class_name.ifBlank { classSummary.subject } + if (classSummary.section.isNotBlank()) " • ${classSummary.section}" else ""
                        onOpenGroupChat(classSummary.class_id, classTitle)
                    },)
            }
        }
    }
}
