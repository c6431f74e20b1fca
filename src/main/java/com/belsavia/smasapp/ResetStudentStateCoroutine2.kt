package com.belsavia.smasapp

import com.belsavia.smasapp.ui.student.state.StudentState

/**
 * Coroutine body that reloads the practice availability of the shared student state.
 */
internal class ResetStudentStateCoroutine2(
    private val shared: StudentState,
) {
    suspend fun invoke() {
        // Reloads practice availability with false as the argument.
        shared.practiceAvailability.loadValue(false)
    }
}
