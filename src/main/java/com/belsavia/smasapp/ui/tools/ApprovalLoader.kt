package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableState
import app.dto.ToolSummary

/** Loads the tools for [role] into [mine] and flags [failed] when the fetch does
 *  not succeed. Leaves whatever's showing in place if no list comes back. */
internal suspend fun approvalLoadApproval(
    role: String,
    failed: MutableState<Boolean>,
    mine: MutableState<List<ToolSummary>?>,
) {
    val data = runCatching {
        apiFor(role)
            .listTools(role)
            .body()
    }.getOrNull()
    // A thrown call, an empty body and success=false all count as failure.
    failed.value = data?.success != true
    // Falls back to the list already shown, and to an empty list only when nothing was shown yet.
    mine.value = data?.mine ?: mine.value ?: emptyList()
}
