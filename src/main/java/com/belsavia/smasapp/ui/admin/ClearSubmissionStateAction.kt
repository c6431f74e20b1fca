/*
 * Callable action that sets four shared submission and grade-message states to null, but does
 * nothing while isSavingGrade is true.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class ClearSubmissionStateAction(
    private val isSavingGrade: MutableState<Boolean>,
    private val submissionsTask: MutableState<Any?>,
    private val submissionsPayload: MutableState<Any?>,
    private val submissionsError: MutableState<Any?>,
    private val gradeSaveMessage: MutableState<Any?>
) : () -> Unit {
    override fun invoke() {
        // Skipping the reset during a save keeps the save's pending message from being wiped.
        if (!isSavingGrade.value) {
            submissionsTask.value = null
            submissionsPayload.value = null
            submissionsError.value = null
            gradeSaveMessage.value = null
        }
    }
}
