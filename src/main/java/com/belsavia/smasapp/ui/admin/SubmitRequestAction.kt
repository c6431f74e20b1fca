/*
 * Click action that clears the pending request, sets saving to true, and launches
 * SaveClassCoroutine in the given scope. The coroutine receives a copy of the request, the
 * context, the pending and saving states, and the rows list.
 */
package com.belsavia.smasapp.ui.admin

import android.content.Context
import app.dto.TransmutationTableSaveRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableState

internal class SubmitRequestAction(
    private val request: TransmutationTableSaveRequest,
    private val pending: MutableState<TransmutationTableSaveRequest?>,
    private val scope: CoroutineScope,
    private val saving: MutableState<Boolean>,
    private val context: Context,
    private val rows: MutableList<TransmutationTableSaveRequest>,
) : Function0<Unit> {
    override fun invoke() {
        pending.value = null
        val toSave = request.copy()
        // saving is raised before launch, so it is already true when the coroutine first runs.
        saving.value = true
        scope.launch(block = SaveClassCoroutine(toSave, context, pending, rows, saving, null))
    }
}
