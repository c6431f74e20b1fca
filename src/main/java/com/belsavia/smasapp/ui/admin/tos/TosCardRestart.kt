/*
 * Wraps a TosCard call as a stored composable lambda, capturing the item, the open, edit and
 * delete callbacks, the linked-draft decision, busy flag, action and modifier at construction.
 * Each invocation passes them unchanged in the same order, so showing new values needs a new
 * instance.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.belsavia.smasapp.ui.admin.LinkedDraftDecision
import app.dto.TosSummaryItem

internal class TosCardRestart(
    private val tos: TosSummaryItem,
    private val onOpen: () -> Unit,
    private val onEdit: () -> Unit,
    private val onDelete: () -> Unit,
    private val linkedDraftDecision: LinkedDraftDecision?,
    private val isLinkedDraftActionBusy: Boolean,
    private val onLinkedDraftAction: () -> Unit,
    private val modifier: Modifier,
    private val changed: Int,
    private val default: Int,
) : @Composable () -> Unit {
    @Composable override fun invoke() {
        TosCard(
            tos,
            onOpen,
            onEdit,
            onDelete,
            linkedDraftDecision,
            isLinkedDraftActionBusy,
            onLinkedDraftAction,
            modifier,
        )
    }
}
