/*
 * Starts the Excel save at most once at a time. When busy is already true nothing happens.
 * Otherwise busy is set before SaveExcelCoroutine is launched, so further calls do nothing until
 * busy goes false.
 */
package com.belsavia.smasapp.ui.tools

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class StartBusyAction(private val scope: CoroutineScope, private val busy: MutableState<Boolean>, private val context: Context, private val role: String, private val toolId: Int, private val toolState: MutableState<ToolDraft?>, private val notice: MutableState<String?>) : () -> Unit {
    override fun invoke() {
        if (!busy.value) {
            busy.value = true
            scope.launch {
                SaveExcelCoroutine(context, role, toolId, toolState, busy, notice)
            }
        }
    }
}
