/*
 * Builds the Column Options panel for one gradebook column: a grid of action buttons, a color
 * dropdown and a Close button. Content first builds the action list from the lock flag and the
 * assessment. It then lays that list out in rows of two or three buttons, depending on
 * orientation. Most actions call onDismiss before running their own callback, while the Colors
 * action only flips colorMenuExpanded, the state it shares with the dropdown. invoke is the entry
 * point, called with a Composer and change flags.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.AdminColors.primaryTextColor
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dto.AdminSubjectGradebookAssessmentItem
import kotlin.jvm.internal.Lambda

/**
 * Every callback and state holder comes in through the constructor. The only mutable state the
 * panel touches is colorMenuExpanded, which the caller owns.
 */
class ColumnOptionsContent(private val locked: Boolean, private val onDismiss: () -> Unit, private val onToggleColumnLock: () -> Unit, private val assessment: AdminSubjectGradebookAssessmentItem?, private val onClearColumn: () -> Unit, private val onOpenBulkScore: () -> Unit, private val onOpenScoreEntry: (AdminSubjectGradebookAssessmentItem) -> Unit, private val onToggleRelease: (AdminSubjectGradebookAssessmentItem) -> Unit, private val onEditAssessment: (AdminSubjectGradebookAssessmentItem) -> Unit,
    private val onArchiveAssessment: (AdminSubjectGradebookAssessmentItem) -> Unit,
    private val onDeleteAssessment: (AdminSubjectGradebookAssessmentItem) -> Unit, private val isLandscape: Boolean, private val colorMenuExpanded: MutableState<Boolean>, private val onSetColumnColor: (Any?) -> Unit) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    @Composable
    private fun Content() {
        // The order of this list is the order on screen, read left to right and then row by row.
        val actions = buildList {
            add(ModalActionItem(if (locked) "Unlock" else "Lock") {
                onDismiss()
                onToggleColumnLock()
            })
            // A null assessment, or one without a score, gets only Lock/Unlock and Colors. Inside
            // this branch Kotlin smart-casts assessment to non-null, so it can be passed straight
            // to the callbacks.
            if (assessment?.score != null) {
                add(ModalActionItem("Clear Score") {
                    onDismiss()
                    onClearColumn()
                })
                add(ModalActionItem("Bulk Score") {
                    onDismiss()
                    onOpenBulkScore()
                })
                add(ModalActionItem("Score Sheet") {
                    onDismiss()
                    onOpenScoreEntry(assessment)
                })
                add(ModalActionItem(if (assessment.released_to_students) "Hide from Students" else "Show to Students") {
                    onDismiss()
                    onToggleRelease(assessment)
                })
                add(ModalActionItem("Edit Assessment") {
                    onDismiss()
                    onEditAssessment(assessment)
                })
                // Only columns whose source is "manual", in any letter case, get the archive
                // action.
                if (assessment.source.equals("manual", ignoreCase = true)) {
                    add(ModalActionItem("Archive Column") {
                        onDismiss()
                        onArchiveAssessment(assessment)
                    })
                }
            }
            // Unlike the other actions, this one does not call onDismiss; it only expands the
            // color DropdownMenu placed inside this panel.
            add(ModalActionItem("Colors") { colorMenuExpanded.value = true })
            // Delete comes after Colors and needs the same scored, manual-source assessment as
            // Archive.
            if (assessment?.score != null && assessment.source.equals("manual", ignoreCase = true)) {
                add(ModalActionItem("Delete Column", true) {
                    onDismiss()
                    onDeleteAssessment(assessment)
                })
            }
        }
        // Example: a scored manual assessment yields nine actions, which portrait splits into rows
        // of 2, 2, 2, 2 and 1, and landscape into three rows of three.
        val columns = if (isLandscape) 3 else 2
        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 14.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text("Column Options", color = primaryTextColor(), fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium)
            Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(10.dp)) {
                actions.chunked(columns).forEach { row ->
                    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                        row.forEach { item ->
                            ModalActionButton(item.label, item.onClick, Modifier.weight(1f), destructive = item.destructive)
                        }
                        // Fill the short last row so every button keeps the same width.
                        repeat(columns - row.size) {
                            Box(modifier = Modifier.weight(1f))
                        }
                    }
                }
            }
            // The full-width Box gives the dropdown an anchor below the button grid.
            Box(modifier = Modifier.fillMaxWidth()) {
                // Dismissing the menu only collapses it; the panel itself stays open.
                DropdownMenu(expanded = colorMenuExpanded.value, onDismissRequest = { colorMenuExpanded.value = false }) {
                    ColumnColorMenuContent(
                        onDismiss = onDismiss,
                        onSetColumnColor = onSetColumnColor,
                        colorMenuExpanded = colorMenuExpanded,
                    )
                }
            }
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                TextButton(onClick = onDismiss) {
                    Text("Close")
                }
            }
        }
    }

    /**
     * The composer and change flags are passed on to a composable lambda that calls Content.
     */
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Content() }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, changed)
    }
}
