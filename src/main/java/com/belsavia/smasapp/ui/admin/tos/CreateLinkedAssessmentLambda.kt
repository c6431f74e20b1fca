/*
 * Asks the server to create a quiz draft linked to one table of specifications, which the response
 * may report as reused, and reports the outcome through Compose state owned by the caller. The raw
 * response fields go to TosAssessmentDraftHelper, whose result picks one of three branches:
 * unsupported server, failure message, or an opened quiz. For an opened quiz, fetchCompliance runs
 * with the screen's loading, error and detail states before the quiz editor is opened. The busy
 * flag is set at the start and cleared in the finally block.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.AdminApiClient
import com.belsavia.smasapp.network.BaseUrlConfig
import com.belsavia.smasapp.ui.admin.FailedState
import com.belsavia.smasapp.ui.admin.QuizOpened
import com.belsavia.smasapp.ui.admin.TosAssessmentDraftHelper
import com.belsavia.smasapp.ui.admin.UnsupportedBaseUrls
import com.belsavia.smasapp.ui.admin.UnsupportedState
import kotlinx.coroutines.CoroutineScope

class CreateLinkedAssessmentLambda(
    private val tosId: Int,
    private val onOpenQuizEditorById: (Int, String?) -> Unit,
    private val isMutating: MutableState<Boolean>,
    private val mutationMessage: MutableState<String?>,
    private val isLoading: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val compliance: MutableState<ComplianceReportResponse?>,
    private val tosDetail: MutableState<TableOfSpecificationsResponse?>,
    private val correctionCount: MutableState<Int>,
    private val examState: MutableState<ExamResponse?>,
    private val quizDetail: MutableState<QuizResponse?>,
    private val createSupported: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        return Unit.also {
            setBooleanState(true, isMutating)
            // The previous message is cleared first, so an old result is not shown while this
            // request runs.
            mutationMessage.value = null
            try {
                val response = AdminApiClient.adminApiService.createLinkedDraft(tosId)
                // The error body is read only for unsuccessful responses; successful ones pass
                // null for it.
                val result = TosAssessmentDraftHelper.linkedDraftCreationResult(
                    statusCode = response.code(),
                    isSuccessful = response.isSuccessful,
                    success = response.body()?.success,
                    quizId = response.body()?.quizId,
                    reused = response.body()?.reused == true,
                    message = response.body()?.message,
                    errorBody = if (!response.isSuccessful) response.errorBody()?.string() else null
                )
                when (result) {
                    is UnsupportedState -> {
                        // The configured base URL is recorded as unsupported and the create option
                        // is turned off, so the screen can stop offering this action for that
                        // server.
                        UnsupportedBaseUrls.markUnsupported(BaseUrlConfig.configuredBaseUrl)
                        createSupported.value = false
                        mutationMessage.value = result.message
                    }
                    is FailedState -> {
                        mutationMessage.value = result.message
                    }
                    is QuizOpened -> {
                        // fetchCompliance gets the same loading, error, report, detail, exam and
                        // quiz states the screen shows, and it runs before navigation.
                        fetchCompliance(
                            tosId, isLoading, errorMessage,
                            compliance, tosDetail, correctionCount, examState, quizDetail
                        )
                        onOpenQuizEditorById(result.quizId, null)
                    }
                }
            } catch (error: Exception) {
                // Any exception from the request lands here; a null or blank exception message
                // falls back to the fixed text.
                mutationMessage.value = error.message
                    .takeUnless { it.isNullOrBlank() }
                    ?: "A live server connection is required to create a linked assessment."
            } finally {
                // Runs after every branch, including exceptions, so the busy flag is always
                // cleared.
                setBooleanState(false, isMutating)
            }
        }.let { return it }
    }
}
