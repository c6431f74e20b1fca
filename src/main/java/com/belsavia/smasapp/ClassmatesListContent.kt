/*
 * Builds the lazy-list content for one selected class. It adds a header line, then one row per
 * visible classmate drawn by StudentClassmateRow. Every item shares the same visual spec for its
 * colors.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.belsavia.smasapp.data.model.StudentClassMember
import com.belsavia.smasapp.data.model.StudentClassSummary

internal class ClassmatesListContent(
    private val visibleClassmates: List<StudentClassMember>,
    private val selectedClass: StudentClassSummary,
    private val visuals: DashboardVisualSpec,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item {
            // The class_name is used, or the subject if the name is blank. The name part is
            // dropped when both are blank. For example, a blank name, subject "Math" and one
            // member give "Math • 1 classmate", while zero members give "0 classmates".
            val subtitle = listOfNotNull(
                (selectedClass.class_name.takeIf { it.isNotBlank() } ?: selectedClass.subject).takeIf { it.isNotBlank() },
                "${visibleClassmates.size} classmate${if (visibleClassmates.size == 1) "" else "s"}",
            ).joinToString(" • ")

            Text(
                text = subtitle,
                style = MaterialTheme.typography.bodySmall,
                color = visuals.secondaryText,
                modifier = Modifier.padding(bottom = 4.dp),
            )
        }

        lazyColumn.items(
            visibleClassmates,
            // Key: class id plus username, falling back to the user id when the username is blank
            key = { member ->
                "${selectedClass.class_id}:" + member.username.ifBlank { member.user_id.toString() }
            },
        ) { classmate ->
            StudentClassmateRow(classmate, visuals)
        }
    }
}
