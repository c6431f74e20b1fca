/*
 * Renders the options sheet for one gradebook column and routes each choice to a caller-supplied
 * callback. The composable first builds a list of action descriptors whose contents depend on the
 * lock state and on whether the column has a saved assessment with a manual source. It then lays
 * those actions out in an even grid, then a colour dropdown whose open state lives in the caller's
 * MutableState, and finally a Close button. Every action except Colors calls onDismiss before its
 * own callback, so the sheet closes first.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.belsavia.smasapp.data.model.AdminSubjectGradebookAssessmentItem

/**
 * Stateless apart from colorMenuExpanded, which the caller owns; the toggle set by the Colors
 * action and cleared by the dropdown must reach the same instance, or the menu cannot open and
 * close.
 */
@Composable
private fun GradebookColumnOptionsBody(
    locked: Boolean,
    onDismiss: () -> Unit,
    onToggleColumnLock: () -> Unit,
    assessment: AdminSubjectGradebookAssessmentItem?,
    onClearColumn: () -> Unit,
    onOpenBulkScore: () -> Unit,
    onOpenScoreEntry: (AdminSubjectGradebookAssessmentItem) -> Unit,
    onEditAssessment: (AdminSubjectGradebookAssessmentItem) -> Unit,
    onArchiveAssessment: (AdminSubjectGradebookAssessmentItem) -> Unit,
    onDeleteAssessment: (AdminSubjectGradebookAssessmentItem) -> Unit,
    isLandscape: Boolean,
    colorMenuExpanded: MutableState<Boolean>,
    onSetColumnColor: (Color?) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 14.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Local descriptor that lets the button grid treat all actions alike; destructive is only
        // passed through to GradebookOptionButton for its styling.
        data class ModalActionItem(
            val label: String,
            val destructive: Boolean = false,
            val onClick: () -> Unit
        )

        Text("Column Options", color = adminThemeInk(), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
        // Order here is the on-screen order: Lock first, then the assessment actions, then Colors,
        // and Delete Column last when it appears.
        val actions = buildList {
            add(
                ModalActionItem(
                    label = if (locked) "Unlock" else "Lock",
                    onClick = {
                        onDismiss()
                        onToggleColumnLock()
                    }
                )
            )
            /**
             * A non-null assessment_id also smart-casts assessment to non-null, so the lambdas
             * below can pass it to the callbacks directly.
             */
            if (assessment?.assessment_id != null) {
                add(
                    ModalActionItem(
                        label = "Clear Score",
                        onClick = {
                            onDismiss()
                            onClearColumn()
                        }
                    )
                )
                add(
                    ModalActionItem(
                        label = "Bulk Score",
                        onClick = {
                            onDismiss()
                            onOpenBulkScore()
                        }
                    )
                )
                add(
                    ModalActionItem(
                        label = "Score Sheet",
                        onClick = {
                            onDismiss()
                            onOpenScoreEntry(assessment)
                        }
                    )
                )
                // The source check ignores case, so "Manual" and "MANUAL" match too; edit and
                // archive are offered only for manual columns.
                if (assessment.source.equals("manual", ignoreCase = true)) {
                    add(
                        ModalActionItem(
                            label = "Edit Assessment",
                            onClick = {
                                onDismiss()
                                onEditAssessment(assessment)
                            }
                        )
                    )
                    add(
                        ModalActionItem(
                            label = "Archive Column",
                            onClick = {
                                onDismiss()
                                onArchiveAssessment(assessment)
                            }
                        )
                    )
                }
            }
            /**
             * This is the only action that does not call onDismiss: closing the sheet would also
             * remove the dropdown it opens.
             */
            add(
                ModalActionItem(
                    label = "Colors",
                    onClick = { colorMenuExpanded.value = true }
                )
            )
            /**
             * Same test as the assessment block above, repeated so Delete Column is added after
             * Colors and ends up at the end of the grid.
             */
            if (
                assessment?.assessment_id != null &&
                assessment.source.equals("manual", ignoreCase = true)
            ) {
                add(
                    ModalActionItem(
                        label = "Delete Column",
                        destructive = true,
                        onClick = {
                            onDismiss()
                            onDeleteAssessment(assessment)
                        }
                    )
                )
            }
        }

        // Example: a manual assessment gives 8 actions, so in portrait chunked(2) makes 4 full
        // rows; a non-manual one gives 5, so in landscape the rows hold 3 and 2 buttons.
        val columns = if (isLandscape) 3 else 2
        val rows = actions.chunked(columns)
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            rows.forEach { rowActions ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    rowActions.forEach { action ->
                        GradebookOptionButton(
                            label = action.label,
                            onClick = action.onClick,
                            modifier = Modifier.weight(1f),
                            destructive = action.destructive
                        )
                    }
                    // Pad a short last row so the buttons keep equal widths
                    repeat(columns - rowActions.size) {
                        // With 5 actions in landscape, the second row gets 3 - 2 = 1 spacer, so
                        // its two buttons stay one third wide.
                        Spacer(Modifier.weight(1f))
                    }
                }
            }
        }

        // The full-width Box gives the dropdown an anchor at the start of the sheet, below the
        // button grid.
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
            DropdownMenu(
                expanded = colorMenuExpanded.value,
                onDismissRequest = { colorMenuExpanded.value = false }
            ) {
                // An option with a null baseArgb means no colour: it shows a transparent swatch,
                // and choosing it passes null to onSetColumnColor. An option whose baseArgb does
                // not parse also passes null, even though its swatch shows the card background.
                SchoolNoteColors.forEach { option ->
                    DropdownMenuItem(
                        text = {
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                Box(
                                    modifier = Modifier
                                        .size(18.dp)
                                        .clip(CircleShape)
                                        .background(
                                            if (option.baseArgb == null) {
                                                Color.Transparent
                                            } else {
                                                // The card-background fallback only keeps the swatch
                                                // visible for a value that does not parse; it is not
                                                // what gets saved.
                                                parseSchoolNoteColor(option.baseArgb) ?: adminThemeCardBackground()
                                            }
                                        )
                                        .border(1.dp, adminThemeCardBorder(), CircleShape)
                                )
                                Spacer(modifier = Modifier.width(10.dp))
                                // Choosing an item closes the menu, closes the sheet, then applies
                                // the colour, in that order.
                                Text(option.label)
                            }
                        },
                        onClick = {
                            colorMenuExpanded.value = false
                            onDismiss()
                            onSetColumnColor(option.baseArgb?.let { parseSchoolNoteColor(it) })
                        }
                    )
                }
            }
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            // Close only dismisses the sheet and leaves the colour menu state unchanged.
            TextButton(onClick = onDismiss) { Text("Close") }
        }
    }
}
