/*
 * Click handler that calls saveGradingSystem with a request built from the selected class id, null
 * and true. It passes along the screen's saving flag, scope, pending preview, context and reload
 * counter.
 */
package com.belsavia.smasapp.ui.admin

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import app.dto.GradingPreview
import app.dto.GradingSystemSaveRequest

private class SaveTargetClassAction(
    private val targetClassId: MutableState<String>,
    private val scope: CoroutineScope,
    private val saving: MutableState<Boolean>,
    private val context: Context,
    private val pendingPreview: MutableState<Pair<GradingSystemSaveRequest, GradingPreview>?>,
    private val reloadTick: MutableState<Int>
) : () -> Unit {
    override fun invoke() {
        saveGradingSystem(
            GradingSystemSaveRequest(targetClassId.value, null, true),
            saving,
            scope,
            pendingPreview,
            context,
            reloadTick
        )
    }
}
