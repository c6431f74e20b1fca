/*
 * Parses the edited JSON into a quiz save request and pins it to this quiz; when the seed has a
 * class, it also pins the seed's subject and class. It then counts how many question texts differ
 * from the seed's. If buildSaveWarning returns a message, the request and the message wait in
 * pending state; otherwise the save runs and the dialog closes. Any error thrown by parsing or
 * checking is stored in the error state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.AdminQuizDetailItem
import app.dto.AdminQuizSaveRequest
import app.dto.QuizItem
import com.google.gson.Gson

class ValidateAndSaveJsonAction(
    private val gson: Gson,
    private val seed: AdminQuizDetailItem?,
    private val quiz: QuizItem,
    private val onSave: (AdminQuizSaveRequest) -> Unit,
    private val onDismiss: () -> Unit,
    private val jsonText: MutableState<String>,
    private val pendingSubmittedSave: MutableState<Pair<AdminQuizSaveRequest, String>?>,
    private val error: MutableState<String?>
) : () -> Unit {
    override fun invoke() {
        try {
            val request = gson.fromJson(jsonText.value, AdminQuizSaveRequest::class.java)
            // The seed's quiz id wins; the quiz item's id is used only when there is no seed or
            // the seed's id is null.
            var next = request.copy(quiz_id = seed?.quiz_id ?: quiz.quizId)
            // A blank class id, such as "", keeps the subject and class given in the JSON.
            if (seed?.class_id != null && !seed.class_id.isNullOrBlank()) {
                next = next.copy(
                    subject_code = seed.subject_code,
                    class_id = seed.class_id
                )
            }
            val sbc = quiz.submissionCount
            val qOld = seed?.questions ?: emptyList()
            val qOldTexts = qOld.map { it.q }
            val qNewTexts = (next.questions ?: emptyList()).map { it["q"]?.toString() }
            val modQ = AttendanceCheckerUtils.countQuestionChanges(ArrayList(qOldTexts), ArrayList(qNewTexts))
            val warningMsg = AttendanceCheckerUtils.buildSaveWarning(sbc, modQ)
            // A warning holds the save back until the user confirms it
            if (warningMsg != null) {
                pendingSubmittedSave.value = Pair(next, warningMsg)
            } else {
                onSave.invoke(next)
                onDismiss.invoke()
            }
        } catch (e: Throwable) {
            // Falls back to a fixed message when the exception has no localized text.
            val temp = e.localizedMessage ?: "Invalid JSON format."
            error.value = temp
        }
    }
}
