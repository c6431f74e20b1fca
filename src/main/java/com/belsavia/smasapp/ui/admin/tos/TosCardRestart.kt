package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.belsavia.smasapp.ui.admin.LinkedDraftDecision
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function2
import app.dto.TosSummaryItem

/**
 * Restart lambda that re-invokes TosCard with the captured arguments when its scope recomposes.
 */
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
) : Lambda(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        return TosComponentsKt.TosCard(
            tos,
            onOpen,
            onEdit,
            onDelete,
            linkedDraftDecision,
            isLinkedDraftActionBusy,
            onLinkedDraftAction,
            modifier,
            p1,
            updateChangedFlags(changed or 1),
            default
        )
    }
}
