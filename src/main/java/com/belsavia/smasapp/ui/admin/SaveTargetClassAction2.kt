/*
 * Click handler that saves the grading setup being edited for the chosen target class. It builds a
 * request from the editor's config with applyToExistingEntries always true. It then hands that
 * request, together with the saving, preview, context and reload-tick state, to saveGradingSystem.
 */
package com.belsavia.smasapp.ui.admin

import android.content.Context
import androidx.compose.runtime.MutableState
import app.dto.GradingSystemSaveRequest
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope

class SaveTargetClassAction2(
    private val editing: GradeCalculatorState,
    private val targetClassId: MutableState<String>,
    private val scope: CoroutineScope,
    private val saving: MutableState<Boolean>,
    private val context: Context,
    private val pendingPreview: MutableState<GradingPreviewResponse?>,
    private val reloadTick: MutableState<Int>,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // The selection is read when the click happens, so the latest choice is used rather than
        // the one present when the handler was made.
        val selected: String = targetClassId.value
        // A blank selection is sent without a class id
        val classId: String? = if (selected.isBlank()) null else selected
        saveGradingSystem(
            request = GradingSystemSaveRequest(class_id = classId, config = editing.toConfig(), applyToExistingEntries = true),
            saving = saving,
            scope = scope,
            pendingPreview = pendingPreview,
            context = context,
            reloadTick = reloadTick,
        )
    }
}
