/*
 * Loads the term finalize status into caller-owned state and raises a loading flag for the
 * duration of the request.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.AdminApiClient
import app.dto.TermFinalizeStatusResponse
import kotlinx.coroutines.CoroutineScope

private class LoadStatusCoroutine(
    private val loading: MutableState<Boolean>,
    private val status: MutableState<TermFinalizeStatusResponse?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        loading.value = true
        // A thrown error, a null body or a body whose success is false all leave status null.
        // Because runCatching catches everything, loading is still reset afterwards.
        val result = runCatching { AdminApiClient.adminApiService.getTermsFinalizeStatus().body() }
            .getOrNull()
            ?.takeIf { it.success }
        status.value = result
        loading.value = false
    }
}
