/*
 * Loads the TOS exam state for tosId into state and the names from extractNames into selected. An
 * exception, failed HTTP status, missing body or success not true changes neither.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState
import app.dto.TosExamStateResponse
import com.belsavia.smasapp.network.AdminApiClient

private suspend fun fetchTosDetailTask(
    tosId: Int,
    state: MutableState<TosExamStateResponse?>,
    selected: MutableState<Set<String>>,
) {
    runCatching { AdminApiClient.adminApiService.getTosExamState(tosId) }
        .getOrNull()
        ?.takeIf { it.isSuccessful }
        ?.body()
        ?.takeIf { it.success == true }
        ?.let { data ->
            state.value = data
            selected.value = extractNames(data)
        }
}
