/*
 * Starts a practice session for a selected class and lets only one start run at a time.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class StartSessionOnClassSelect(
    private val coroutineScope: CoroutineScope,
    private val startingClassId: MutableState<String?>,
    private val startError: MutableState<String?>,
    private val onOpenSession: (Int) -> Unit,
) : (String) -> Unit {
    override fun invoke(classId: String) {
        // A non-null startingClassId means a start is already running. For example, tapping class
        // B while class A starts returns here. This class never resets it to null itself.
        if (startingClassId.value != null) return
        startingClassId.value = classId
        // The old error is cleared before the new attempt so it does not linger.
        startError.value = null
        coroutineScope.launch {
            StartPracticeSession(classId, onOpenSession, startError, startingClassId)
        }
    }
}
