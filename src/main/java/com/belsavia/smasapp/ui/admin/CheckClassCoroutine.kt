/*
 * Runs as a coroutine body that asks the admin API for one class's finalize check and puts the
 * outcome into Compose state. Only a non-null body whose success flag is true reaches the check
 * state, and every other outcome sets the fixed error text.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.FinalizeCheckResponse
import com.belsavia.smasapp.network.ApiClient
import kotlinx.coroutines.CoroutineScope

class CheckClassCoroutine(
    private val classId: String,
    private val check: MutableState<FinalizeCheckResponse?>,
    private val error: MutableState<String?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // runCatching on the scope turns any exception from the request into a failed Result, so
        // nothing is thrown out of invoke.
        val result = scope.runCatching {
            ApiClient.getAdminApiService().getFinalizeCheck(classId)
        }
        // Failed calls and unsuccessful bodies both end in the error message
        val data = result.getOrNull()?.body()
        if (data != null && data.success) {
            check.value = data
        } else {
            error.value = "Couldn't check the class. Check your connection."
        }
    }
}
