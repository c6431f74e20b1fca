/*
 * Save callback that marks busy and launches saveFiles in the given scope, handing it the same
 * busy and notice states.
 */
package com.belsavia.smasapp.ui.tools

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class SaveClick(
    private val scope: CoroutineScope,
    private val busy: MutableState<Boolean>,
    private val tool: MutableState<Tool?>,
    private val context: Context,
    private val role: String,
    private val toolId: Int,
    private val notice: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        // Taps while busy is true are ignored. Busy is set before launching, so a second tap
        // cannot start another save.
        if (!busy.value) {
            busy.value = true
            scope.launch {
                saveFiles(tool, context, role, toolId, busy, notice)
            }
        }
    }
}
