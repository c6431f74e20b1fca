/*
 * A callback that clears the pending type state, then asks the controller to assign STANDARD with
 * a payload that standardTakeoverPayload builds from the stored payload and key.
 */
package com.belsavia.smasapp.ui.admin.documents

import androidx.compose.runtime.MutableState
import app.dto.DocumentDesignsPayload

private class StandardDesignTakeover(
    private val controller: DocumentDesignsController,
    private val payload: DocumentDesignsPayload,
    private val key: String,
    private val pendingType: MutableState<String?>,
) : Function0<Unit> {
    override fun invoke() {
        // This is cleared before the assign call, so the state is already null even if assign
        // throws.
        pendingType.value = null
        controller.assign("STANDARD", standardTakeoverPayload(payload, key))
    }
}
