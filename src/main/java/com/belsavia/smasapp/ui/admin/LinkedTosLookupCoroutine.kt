/*
 * Suspend block that finds the TOS blueprint linked to a quiz and loads its detail into Compose
 * state. It first resets all four state holders, then fetches the TOS list and asks
 * TosLinkResolver which entry matches the quiz. If one matches, it fetches that entry's detail.
 * Failures surface only through the message state, and the completion flag ends up true on every
 * exit path, including early returns and caught exceptions.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.AdminApiClient
import app.dto.AdminQuizDetailItem
import app.dto.TosDetailItem
import kotlinx.coroutines.CoroutineScope

class LinkedTosLookupCoroutine(
    private val isTosAssessmentType: Boolean,
    private val seed: AdminQuizDetailItem,
    private val linkedTosDetail: MutableState<TosDetailItem?>,
    private val linkedTosIdForQuiz: MutableState<Int?>,
    private val linkedTosLookupMessage: MutableState<String?>,
    private val linkedTosLookupComplete: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Reset before any check so results from an earlier lookup never linger while this one
        // runs.
        linkedTosDetail.value = null
        linkedTosIdForQuiz.value = null
        linkedTosLookupMessage.value = null
        linkedTosLookupComplete.value = false
        // Non-TOS quizzes and quizzes with an id of zero or below skip the network calls and
        // finish at once with no message.
        if (!isTosAssessmentType || seed.quizId <= 0) {
            linkedTosLookupComplete.value = true
            return
        }

        try {
            val tosListResponse = AdminApiClient
                .getAdminApiService()
                .getTosList()

            val tosListBody = tosListResponse.body()
            // A non-2xx status or a body whose isSuccess is not true counts as failure; a
            // non-blank server message is preferred, otherwise the HTTP code is shown, so a 500
            // gives "(500)".
            if (!tosListResponse.isSuccessful || tosListBody?.isSuccess != true) {
                linkedTosLookupMessage.value = tosListBody?.message?.takeIf { it.isNotBlank() }
                    ?: "Unable to check linked TOS blueprint (${tosListResponse.code()})."
                return
            }

            val compliance = TosLinkResolver.checkTosCompliance(
                quizType = seed.quizType,
                quizId = seed.quizId,
                tosList = tosListBody.tosList,
                subjectCode = seed.subjectCode,
                classId = seed.classId,
            )
            linkedTosIdForQuiz.value = compliance.tosId
            linkedTosLookupMessage.value = compliance.message
            // The resolver's message is kept even when no TOS matches; a null tosId ends the
            // lookup here, and finally still marks it complete.
            val linkedTosId = compliance.tosId ?: return

            val tosDetailResponse = AdminApiClient
                .getAdminApiService()
                .getTos(linkedTosId)

            val tosDetailBody = tosDetailResponse.body()
            // Detail is stored only when the status, the body flag and the tos field all succeed;
            // otherwise linkedTosIdForQuiz stays set while the detail stays null.
            if (tosDetailResponse.isSuccessful && tosDetailBody?.isSuccess == true && tosDetailBody.tos != null) {
                linkedTosDetail.value = tosDetailBody.tos
            } else {
                linkedTosLookupMessage.value =
                    tosDetailBody?.message?.takeIf { it.isNotBlank() }
                        ?: "Unable to load the linked TOS blueprint (${tosDetailResponse.code()})."
            }
        } catch (exception: Exception) {
            // Exceptions from either call become the message, with a generic fallback when the
            // exception carries no message.
            linkedTosLookupMessage.value =
                exception.localizedMessage ?: "Unable to check linked TOS blueprint."
        } finally {
            // Runs after the early returns inside try as well, so the UI never waits on an
            // unfinished flag.
            linkedTosLookupComplete.value = true
        }
    }
}
