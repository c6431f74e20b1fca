/*
 * Builds the dropdown entries for one gradebook cell, using the cell's excused flag and status.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.dto.AdminSubjectGradebookAssessmentItem

internal class ExcuseMenuContent(
    private val excused: Boolean,
    private val cellMenuOpen: MutableState<Boolean>,
    private val onSetExcuse: @Composable () -> Unit,
    private val assessment: AdminSubjectGradebookAssessmentItem,
    private val status: String?,
) :
    @Composable RowScope.() -> Unit {
    /**
     * Exactly one of "Excuse" or "Remove excuse" is shown, depending on excused, and "Clear
     * status" is added only when a status exists.
     */
    @Composable
    override fun invoke(scope: CardScope) {
        if (!excused) {
            // Each click handler is remembered against cellMenuOpen, onSetExcuse and assessment,
            // so it is built again only when one of these changes. The excused flag and status are
            // not keys; they only choose which items appear.
            val onClick = remember(
                    cellMenuOpen,
                    onSetExcuse,
                    assessment
                ) { ExcuseCellAction(onSetExcuse, assessment, cellMenuOpen) }
            DropdownMenuItem(
                onClick = onClick,
                text = { Text("Excuse") },
            )
        } else {
            // This uses the same three keys as the "Excuse" branch, but it builds a different
            // action class for removing the excuse.
            val onClick = remember(
                    cellMenuOpen,
                    onSetExcuse,
                    assessment
                ) { CellExcuseAction(onSetExcuse, assessment, cellMenuOpen) }
            DropdownMenuItem(
                onClick = onClick,
                text = { Text("Remove excuse") },
            )
        }
        // A null status means there is nothing to clear, so the item is left out. With status
        // "late", for example, a third entry appears.
        if (status != null) {
            val onClick = remember(
                    cellMenuOpen,
                    onSetExcuse,
                    assessment
                ) { CloseCellMenuAction(onSetExcuse, assessment, cellMenuOpen) }
            DropdownMenuItem(
                onClick = onClick,
                text = { Text("Clear status") },
            )
        }
    }
}
