/*
 * Looks up the TOS linked to an assessment and loads it into Compose state holders that the screen
 * reads. Each run first clears the old result. It then either reports that the assessment is
 * unsaved, or it sets the loading flag and picks an id, from the fetched TOS list or from the
 * guidance id, with the guidance id winning. Finally it fetches that TOS and publishes it or an
 * error message. The loading flag is cleared in a finally block on every path that set it.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.AdminQuizDetailItem
import app.dto.TosDetailItem
import app.encoders.TosLookupRequests
import com.belsavia.smasapp.network.AdminApiClient
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Implements a suspend function type taking a CoroutineScope, so an instance can be passed
 * wherever such a block is expected; the scope argument is never used.
 */
class LinkedTosCheckCoroutine(
    private val seed: AdminQuizDetailItem,
    private val guidanceTosId: Int?,
    private val displayLinkedTos: MutableState<TosDetailItem?>,
    private val displayLinkedTosMessage: MutableState<String?>,
    private val uniqueLinkedTosId: MutableState<Int?>,
    private val displayLinkedTosLoading: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // All three result states are cleared before any early return, so an earlier run's TOS or
        // message never lingers beside a new outcome.
        displayLinkedTos.value = null
        displayLinkedTosMessage.value = null
        uniqueLinkedTosId.value = null
        // This branch is taken only when the quiz is unsaved and there is no guidance id; the
        // loading flag is never touched here.
        if (seed.quizId <= 0 && guidanceTosId == null) {
            displayLinkedTosMessage.value =
                "Save this assessment first; a TOS can only be linked to a saved assessment."
        } else {
            displayLinkedTosLoading.value = true
            try {
                val lookup =
                    if (seed.quizId <= 0) {
                        TosLinkResult(
                            tosId = null,
                            message = "Save this assessment first; a TOS can only be linked to a saved assessment."
                        )
                    } else {
                        try {
                            val response =
                                TosLookupRequests.fetchTosList(AdminApiClient.adminApiService)
                            val body = response.body
                            // A request counts as successful only if both the HTTP status and the
                            // body's own flag report success; a null body counts as failure.
                            if (response.status.isSuccess() && body?.isSuccess() == true) {
                                // The guidance id is passed as null here, so this result depends
                                // only on the fetched list.
                                QuizTosSupport.resolveLinkedTosId(
                                    quizId = seed.quizId,
                                    guidanceTosId = null,
                                    tosList = body.tosList
                                )
                            } else {
                                TosLinkResult(
                                    tosId = null,
                                    message = body?.message?.takeIf { it.isNotBlank() }
                                        ?: "Unable to check for a linked TOS (${response.status.message})."
                                )
                            }
                        } catch (err: CancellationException) {
                            // Cancellation is rethrown before the general Exception handler below,
                            // which would otherwise catch it, because CancellationException is
                            // itself an Exception.
                            throw err
                        } catch (err: Exception) {
                            TosLinkResult(
                                tosId = null,
                                message = err.localizedMessage
                                    ?: "Unable to check for a linked TOS."
                            )
                        }
                    }

                // This keeps the list-based id even when a guidance id later decides which TOS is
                // displayed.
                uniqueLinkedTosId.value = lookup.tosId
                // A guidance TOS id takes precedence over the looked-up link.
                val resolvedLookup =
                    guidanceTosId?.let {
                        QuizTosSupport.resolveLinkedTosId(
                            quizId = seed.quizId,
                            guidanceTosId = guidanceTosId,
                            tosList = emptyList()
                        )
                    } ?: lookup
                displayLinkedTosMessage.value = resolvedLookup.message
                // With no id to load, the method returns here; the finally block still clears the
                // loading flag.
                val tosId = resolvedLookup.tosId ?: return

                val response = AdminApiClient.adminApiService.getTos(tosId)
                val body = response.body
                // A missing tos in an otherwise successful body is also treated as failure; after
                // this check body and body.tos are known non-null.
                if (!response.status.isSuccess() || body?.isSuccess() != true || body.tos == null) {
                    displayLinkedTosMessage.value = body?.message?.takeIf { it.isNotBlank() }
                        ?: "Unable to load linked TOS #$tosId (${response.status.message})."
                    return
                }

                displayLinkedTos.value = body.tos
            } catch (err: Exception) {
                displayLinkedTosMessage.value = err.localizedMessage
                    ?: "Unable to check for a linked TOS."
            } finally {
                displayLinkedTosLoading.value = false
            }
        }
    }
}
