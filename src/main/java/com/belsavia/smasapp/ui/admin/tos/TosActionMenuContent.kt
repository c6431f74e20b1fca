/*
 * Builds the three-button action row for a ToS item: Open (emphasized), Edit details, then Delete
 * (destructive). Each click wraps its callback together with the shared showActions flag. The
 * finished actions go to AssessmentComponents.ActionRow in that fixed order.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.belsavia.smasapp.ui.admin.AssessmentComponents
import com.belsavia.smasapp.ui.admin.AssessmentSheetAction

internal class TosActionMenuContent(
    private val onOpen: () -> Unit,
    private val onEdit: () -> Unit,
    private val onDelete: () -> Unit,
    private val showActions: MutableState<Boolean>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Keyed only on the callback, so the wrapper is rebuilt only when onOpen changes; a
        // different showActions object passed later is not picked up until the callback changes
        // too.
        val openClick = remember(onOpen) { OpenActionsAction(onOpen, showActions) }
        val open = AssessmentSheetAction(
            label = "Open",
            onClick = openClick,
            isEmphasized = true
        )
        val editClick = remember(onEdit) {
            EditActionClick(
                onEdit = onEdit,
                showActions = showActions
            )
        }
        val edit = AssessmentSheetAction(
            label = "Edit details",
            onClick = editClick
        )
        val deleteClick = remember(onDelete) {
            DeleteActionClick(
                onDelete = onDelete,
                showActions = showActions
            )
        }
        val delete = AssessmentSheetAction(
            label = "Delete",
            onClick = deleteClick,
            isDestructive = true
        )
        AssessmentComponents.ActionRow(listOf(open, edit, delete))
    }
}
