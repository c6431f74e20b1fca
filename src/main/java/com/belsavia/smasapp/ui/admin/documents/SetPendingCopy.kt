/*
 * Zero-argument handler that stores the note built by DocumentDesigns.copyNote for this item in
 * the pending copy state; ClearPendingCopy sets it back to null.
 */
package com.belsavia.smasapp.ui.admin.documents

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda
import app.dto.SharedDesignItem

class SetPendingCopy(
    private val item: SharedDesignItem,
    private val pendingCopy: MutableState<String?>
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        pendingCopy.value = DocumentDesigns.copyNote(item)
    }
}
