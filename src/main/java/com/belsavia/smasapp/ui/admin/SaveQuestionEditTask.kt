/*
 * Sends an edited shared practice question to the server and writes the outcome into the review
 * screen's state holders. On success, the edit dialog closes, the returned question replaces the
 * shown detail, and a notice is set. A stale, not-pending or gone result closes the dialog, moves
 * the error to the review screen and bumps moderationQueueReloadToken. Any other failure leaves
 * the dialog open and sets editError.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.AdminApiClient
import app.dto.SharedQuestionDetail
import app.dto.SharedQuestionEditRequest
import app.dto.SharedQuestionEditResponse
import app.dto.StudentClassSummary

@Suppress("CyclomaticComplexMethod")
suspend fun saveQuestionEditTask(
    classInfo: StudentClassSummary,
    question: SharedQuestionDetail,
    request: SharedQuestionEditRequest,
    editSaving: MutableState<Boolean>,
    editError: MutableState<String?>,
    reviewDetail: MutableState<SharedQuestionDetail?>,
    editDialogOpen: MutableState<Boolean>,
    reviewActionError: MutableState<String?>,
    reviewNotice: MutableState<String?>,
    moderationQueueReloadToken: MutableState<Int>,
) {
    // Mark the save as running and drop any earlier error before the request starts.
    editSaving.value = true
    editError.value = null

    try {
        val response = AdminApiClient.service().updatePracticeQuestion(
            classInfo.class_id,
            question.id,
            request,
        )
        val body = if (response.isSuccessful) {
            response.body()
        } else {
            // A failed response may still carry the edit result in its error body.
            val errorText = response.errorBody()?.string()
            // A null or blank error body leaves body null. A parse exception also yields null
            // instead of failing the save.
            if (errorText != null && !errorText.isBlank()) {
                try {
                    N5.l_2().e(SharedQuestionEditResponse::class.java, errorText) as SharedQuestionEditResponse?
                } catch (_: Exception) {
                    null
                }
            } else {
                null
            }
        }

        // Success needs all three: a 2xx status, a non-null body and success == true. A 2xx reply
        // with success false takes the error path.
        if (response.isSuccessful && body != null && body.success == true) {
            body.question?.let { updated -> reviewDetail.value = updated }
            editDialogOpen.value = false
            reviewActionError.value = null
            reviewNotice.value = if (body.changed == true) {
                "Question updated. Review it again before approving."
            } else {
                "No changes were needed."
            }
            // Only a real change bumps the reload token, so an unchanged save leaves the queue as
            // it is.
            if (body.changed == true) {
                moderationQueueReloadToken.value += 1
            }
        } else {
            // For a failed status, body is whatever was parsed from the error body, or null.
            val mapped = response.code().toEditError(body)

            when (mapped.kind) {
                EditErrorKind.STALE,
                EditErrorKind.NOT_PENDING,
                EditErrorKind.GONE -> {
                    editDialogOpen.value = false
                    reviewNotice.value = null
                    reviewActionError.value = mapped.message
                    moderationQueueReloadToken.value += 1

                    // STALE and NOT_PENDING reload the review detail for this question id; GONE
                    // does not.
                    if (mapped.kind != EditErrorKind.GONE) {
                        reloadReviewDetail(classInfo, reviewDetail, question.id)
                    }
                }

                else -> editError.value = mapped.message
            }
        }
    } catch (_: Exception) {
        // Any exception thrown in the try, including one from the request, sets this message.
        editError.value = "Could not reach the server. Your changes were not saved."
    } finally {
        // Runs on every path, so the saving flag never stays set.
        editSaving.value = false
    }
}
