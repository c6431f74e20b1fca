/*
 * Suspending retry step for student engagement that loads sharedState.engagement's value.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableIntState
import com.belsavia.smasapp.ui.student.state.StudentState
import kotlinx.coroutines.CoroutineScope

class StudentRetryCoroutine(
    private val sharedState: StudentState,
    private val localRetryToken: MutableIntState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // The flag is true once localRetryToken is above zero and false while it is still zero.
        sharedState.engagement.loadValue(localRetryToken.intValue > 0)
    }
}
