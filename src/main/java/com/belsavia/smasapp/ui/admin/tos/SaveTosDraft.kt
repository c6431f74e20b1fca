/*
 * Calling saveTosDraft does not save anything; it returns a suspend lambda that does. The lambda
 * sends the current questions and the version's fingerprint for that version number. It then
 * either passes the returned revision and TOS check to applyState along with the four state
 * holders, or passes the server's error text and HTTP code to editingMessage.
 */
package com.belsavia.smasapp.ui.admin.tos

import app.dto.TosExamStateResponse

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.AdminApiClient
import app.dto.ExamRevisionSaveRequest
import app.dto.ExamRevisionVersion
import model.SelectionQuestionDto
import model.TosRequirementDto

// Saves the current question selection as the draft of the given exam version.
internal fun saveTosDraft(
    quizId: Int,
    version: ExamRevisionVersion,
    questions: MutableState<List<SelectionQuestionDto>>,
    draft: MutableState<List<SelectionQuestionDto>>,
    check: MutableState<TosExamStateResponse?>,
    serverErrors: MutableState<List<TosRequirementDto>>,
    infoMessage: MutableState<String?>,
    errorMessage: MutableState<String?>,
): suspend () -> Unit = {
    val resultResponse = AdminApiClient.adminApiService.saveQuizRevision(
        quizId,
        version.version_number,
        ExamRevisionSaveRequest(questions.value, version.questions_fingerprint ?: ""),
    )
    val resultBody = resultResponse.body()
    if (resultResponse.isSuccessful && resultBody != null && resultBody.success) {
        // This branch needs a 2xx status, a parsed body and a true success flag; a 2xx reply with
        // success false goes to the else branch.
        applyState(draft, check, questions, serverErrors, resultBody.revision, resultBody.tosCheck)
        infoMessage.value = "Draft saved."
    } else {
        // Retrofit gives a null errorBody for 2xx replies, so a refused save that still returned
        // 2xx reaches editingMessage with null text and that code.
        errorMessage.value = editingMessage(serverErrors, resultResponse.errorBody()?.string(), resultResponse.code())
    }
}
