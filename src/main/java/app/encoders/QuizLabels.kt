/*
 * Maps the HTTP status and parsed body of an offline result upload onto a HandleState, and builds
 * a display label for each import item.
 */
package app.encoders

import app.dto.OfflineExamResultImportRequest
import app.dto.OfflineExamResultImportResponse
import com.belsavia.smasapp.ui.admin.offline.HandleState

/** Reads the server's answer to an offline result upload. */
object QuizLabels {
    /**
     * 200 with success: recorded; 409 or a duplicate: the student already has a result; another
     * 4xx except 401, 408 and 429: refused; anything else (no answer, 401, 5xx): idle, retried later.
     */
    fun stateFor(httpCode: Int?, body: OfflineExamResultImportResponse?): HandleState = when {
        httpCode == null -> HandleState.Idle
        httpCode in 200..299 && body?.success == true && !body.duplicate -> HandleState.Recorded(body)
        (httpCode == 409 || body?.duplicate == true) && body != null -> HandleState.AlreadyHasResult(body)
        httpCode in 400..499 && httpCode != 401 && httpCode != 408 && httpCode != 429 ->
            HandleState.Refused(body?.message?.takeIf { it.isNotBlank() } ?: "SMAS couldn't record this result.")
        else -> HandleState.Idle
    }
}

/** An import item's label: the assessment and the student it is for. */
fun Int.label(request: OfflineExamResultImportRequest): String = "Assessment $this · ${request.student_username}"
