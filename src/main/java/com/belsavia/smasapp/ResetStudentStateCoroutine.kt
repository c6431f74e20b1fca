/*
 * Coroutine body that loads false into the shared student state's engagement value.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.ui.student.state.StudentState
import kotlinx.coroutines.CoroutineScope

class ResetStudentStateCoroutine(
    private val shared: StudentState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        shared.engagement.loadValue(false)
        return Unit
    }
}
