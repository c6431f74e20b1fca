/*
 * Builds the answer-submit callback for an exam. Each call launches a coroutine in the given scope
 * that passes the answers, elapsed value and completion callback to submitAnswers, along with the
 * shared running, openId and version states.
 */
package com.belsavia.smasapp.ui.student.examfile

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun getAnswersSubmitAction(
    scope: CoroutineScope, context: Context, exam: ExamSnapshot?,
    store: ExamFileStore, username: String, studentName: String,
    running: MutableState<ExamSnapshot?>, openId: MutableState<String?>,
    version: MutableIntState
): (Map<String, String?>, Int, (Map<String, String?>) -> Unit) -> Unit = { answers, elapsed, onComplete ->
    scope.launch {
        // The call runs inside scope.launch, so the returned lambda returns right away and does
        // not wait for submitAnswers to finish.
        submitAnswers(
            context, exam, answers, store, elapsed,
            username, studentName, onComplete, running, openId, version
        )
    }
}
