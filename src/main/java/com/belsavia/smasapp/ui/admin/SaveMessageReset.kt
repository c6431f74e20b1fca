/*
 * Coroutine body that, when the save message contains "saved" in any letter case, waits 350 ms and
 * then clears the reviewed student id and the local message.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

private class SaveMessageReset(
    private val saveMessage: String?,
    private val reviewingStudentUserId: MutableState<String?>,
    private val localMessage: MutableState<String?>,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // A null message, or text such as "Save failed", leaves both states untouched.
        if (saveMessage?.contains("saved", ignoreCase = true) == true) {
            delay(350)
            // Auto-reset after a saved message appears.
            reviewingStudentUserId.value = null
            localMessage.value = null
        }
    }
}
