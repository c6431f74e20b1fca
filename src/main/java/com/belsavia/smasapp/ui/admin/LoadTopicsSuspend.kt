/*
 * Fetches the selected domain's topics for the topic picker and writes the result into
 * caller-owned Compose state. It raises topicsLoading and clears topicsError, calls
 * listDomainTopics with the domain id and query, then either replaces topics or sets topicsError.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlin.coroutines.cancellation.CancellationException
import com.belsavia.smasapp.network.AdminApiClient
import app.dto.TaxonomyItem
import app.dto.TaxonomyListResponse

internal suspend fun loadTopicsSuspend(
    selectedDomain: State<TaxonomyItem?>,
    showTopicPicker: MutableState<Boolean>,
    topicsLoading: MutableState<Boolean>,
    topicsError: MutableState<String?>,
    topicQuery: MutableState<String>,
    topics: MutableState<List<TaxonomyItem>>,
) {

    val id = selectedDomain.value?.id
    // With the picker hidden or no domain chosen it returns at once, leaving topics, error and
    // loading flag untouched.
    if (!showTopicPicker.value || id == null) return

    topicsLoading.value = true
    topicsError.value = null

    try {
        val res = AdminApiClient.adminApiService.listDomainTopics(
            id,
            topicQuery.value.trim().let { q -> if (q.isBlank()) null else q },
        )
        val body: TaxonomyListResponse? = res.body()
        // Requires both an HTTP success and success == true in the body; otherwise the earlier
        // topics list stays.
        if (res.isSuccessful && body?.success == true) {
            topics.value = body.items
        } else {
            // Prefers the server's non-blank message, else reports the status code, e.g. "Could
            // not load topics (500)."
            topicsError.value = body?.message?.takeIf { it.isNotBlank() } ?: "Could not load topics (${res.code()})."
        }
    } catch (e: CancellationException) {
        // Rethrown so cancellation propagates and is not shown as a load error.
        throw e
    } catch (e: Exception) {
        topicsError.value = e.message?.takeIf { it.isNotBlank() } ?: "Could not load topics."
    } finally {
        // Runs on success, failure and exception alike; a cancelled request leaves the flag to the
        // request that replaced it.
        if (currentCoroutineContext().isActive) topicsLoading.value = false
    }
}
