/*
 * Clears the pending submitted-save request by setting the shared state to null each time it is
 * invoked.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class ClearPendingSubmittedSave3(private val pendingSubmittedSave: MutableState<StudentActivitySaveRequest?>) :
    Function0<Unit> {
    override fun invoke() {
        pendingSubmittedSave.value = null
    }
}
