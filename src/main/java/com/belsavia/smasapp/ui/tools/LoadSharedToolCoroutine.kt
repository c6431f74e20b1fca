/*
 * Fetches the shared summary of a tool for a role and stores it in the shared state; the state
 * always ends holding a response, never null.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableState
import app.dto.ToolFormSharedSummaryResponse as ToolSummaryResponse

suspend fun loadSharedToolCoroutine(role: String, toolId: Int, shared: MutableState<ToolSummaryResponse?>) {
    val res: ToolSummaryResponse? = try {
        apiFor(role).getToolSummary(role, toolId)
            .let { resp ->
                // Without a body, the error body is parsed as the same response type
                resp.body() ?: try { formGson.fromJson<ToolSummaryResponse>(resp.errorBody()?.string(), ToolSummaryResponse::class.java) } catch (e: Throwable) { null } } }
        catch (e: Throwable) { null }
    // Covers a thrown request and an unparseable error body alike, so callers can show the message
    // without a null check.
    shared.value = res ?: ToolSummaryResponse(false, "No connection. Check your internet and try again.")
}
