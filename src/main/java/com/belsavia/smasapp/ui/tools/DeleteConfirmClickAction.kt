/*
 * Builds the confirm handler for deleting a tool: when invoked it closes the dialog by clearing
 * the pending tool, then starts deleteToolCoroutine in the given scope with the role, id, notice
 * and refresh states.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.dto.ToolSummary
import model.ToolTarget

fun DeleteConfirmClickAction(scope: CoroutineScope, confirmDelete: MutableState<ToolSummary?>, target: ToolTarget, role: String, toolId: Int, notice: MutableState<String?>, refresh: MutableState<Int>): () -> Unit {
    val that = object : Function0<Unit> {
        override fun invoke(): Unit {
            // Cleared before launching, so the dialog closes at once rather than after the network
            // call finishes.
            confirmDelete.value = null
            scope.launch { deleteToolCoroutine(target, role, toolId, notice, refresh) }
        }
    }
    return that
}
