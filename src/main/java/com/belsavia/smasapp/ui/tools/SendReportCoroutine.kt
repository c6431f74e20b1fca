/*
 * Reports a tool issue through the role's API and posts the outcome to notice as a message and
 * success flag.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableState
import app.dto.ToolReportRequest
import app.dto.ToolSimpleResponse

internal class SendReportCoroutine(
    val role: String,
    val toolId: Int,
    val reason: String,
    val notice: MutableState<Pair<String, Boolean?>?>
) {
    suspend operator fun invoke() {
        // Any throw from the call or from decoding becomes a failed response with a fixed message.
        val ok = try {
            ResponseDecoder.decode(ToolSimpleResponse::class.java, apiFor(role).reportToolIssue(role, toolId, ToolReportRequest(reason)))
        } catch (_: Throwable) { ToolSimpleResponse(success = false, message = "Couldn't reach SMAS.") }
        // A server message wins; otherwise success=true with message=null gives ("Reported.",
        // true).
        notice.value = (ok.message ?: if (ok.success) "Reported." else "Couldn't send the report.") to ok.success
    }
}
