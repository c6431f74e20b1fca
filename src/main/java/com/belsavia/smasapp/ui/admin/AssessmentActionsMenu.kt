/*
 * Builds the rows of an admin gradebook assessment's dropdown menu: edit, an optional encoding
 * toggle, a release toggle, archive and delete. Each row hands the same assessment to its own
 * callback and then closes the menu by writing false to the shared menuOpen state. The object is
 * built with the callbacks and state first, then invoked inside a menu's ColumnScope.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import dto.AdminSubjectGradebookAssessment

class AssessmentActionsMenu(
    private val onEditAssessment: (AdminSubjectGradebookAssessment) -> Unit,
    private val assessment: AdminSubjectGradebookAssessment,
    private val assessmentId: Int?,
    private val onToggleEncodingDone: (AdminSubjectGradebookAssessment) -> Unit,
    private val onToggleRelease: (AdminSubjectGradebookAssessment) -> Unit,
    private val onArchiveAssessment: (AdminSubjectGradebookAssessment) -> Unit,
    private val onDeleteAssessment: (AdminSubjectGradebookAssessment) -> Unit,
    private val menuOpen: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(dropdownMenu: ColumnScope) {
        DropdownMenuItem(
            text = ComposableSingletons7.lambda_454,
            onClick = remember(onEditAssessment, assessment) {
                {
                    onEditAssessment(assessment)
                    // The callback runs before the menu closes; every row repeats this close, so
                    // no action leaves the menu open.
                    menuOpen.value = false
                }
            }
        )
        // Only the encoding row depends on assessmentId; when it is null the other four rows still
        // show.
        if (this@AssessmentActionsMenu.assessmentId != null) {
            DropdownMenuItem(
                text = {
                    val text = if (assessment.encoding_done) {
                        "Mark encoding not done"
                    } else {
                        "Mark encoding done"
                    }
                    Text(text)
                },
                onClick = remember(onToggleEncodingDone, assessment) {
                    {
                        onToggleEncodingDone(assessment)
                        menuOpen.value = false
                    }
                }
            )
        }
        DropdownMenuItem(
            text = {
                Text(if (assessment.released) "Unrelease" else "Release")
            },
            onClick = remember(onToggleRelease, assessment) {
                {
                    onToggleRelease(assessment)
                    menuOpen.value = false
                }
            }
        )
        DropdownMenuItem(
            text = ComposableSingletons7.lambda_455,
            onClick = remember(onArchiveAssessment, assessment) {
                {
                    onArchiveAssessment(assessment)
                    menuOpen.value = false
                }
            }
        )
        DropdownMenuItem(
            text = ComposableSingletons7.lambda_456,
            onClick = remember(onDeleteAssessment, assessment) {
                {
                    onDeleteAssessment(assessment)
                    menuOpen.value = false
                }
            }
        )
    }
}
