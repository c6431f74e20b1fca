/*
 * Suspending loader that fetches one question's answers for a tool and stores the outcome in
 * shared Compose state.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableState
import app.dto.ToolFormQuestion
import app.dto.ToolFormQuestionAnswersResponse
import kotlinx.coroutines.CoroutineScope

class FetchAnswersCoroutine(
    private val view: MutableState<ToolFormQuestionAnswersResponse?>,
    private val role: String,
    private val toolId: Int,
    private val question: ToolFormQuestion
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Clearing first means readers of view see null while the request is in flight.
        view.value = null
        // A thrown exception or a null body both fall through to a response built with false and a
        // connection message.
        view.value = runCatching { apiFor(role).getQuestionAnswer(role, toolId, question.id).body() }.getOrNull()
            ?: ToolFormQuestionAnswersResponse(
                false,
                "Couldn't load the answers. Check your connection."
            )
    }
}
