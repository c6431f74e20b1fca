/*
 * Resets the shared score-submission state to null, and composables reading that MutableState then
 * see it as cleared.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class ClearScoreEntryAction(
    private val scoreEntrySession: MutableState<AdminGradebookScoreSubmissionResponse?>
) : () -> Unit {
    override fun invoke() {
        scoreEntrySession.value = null
    }
}
