/*
 * Completion callback for a save that resets the shared saving flag to false, whatever the saved
 * result or message.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class StudentBulkActionsSaveDone(
    private val isSavingState: MutableState<Boolean>,
) : Function2<Boolean, String?, Unit> {
    override fun invoke(saved: Boolean, message: String?) {
        isSavingState.value = false
    }
}
