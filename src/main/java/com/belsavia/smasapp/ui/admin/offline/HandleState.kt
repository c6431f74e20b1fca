package com.belsavia.smasapp.ui.admin.offline

import app.dto.OfflineExamResultImportResponse

/** What the server's answer to a queued offline result means for the queue item. */
sealed class HandleState {
    /** Recorded as the student's result. */
    data class Recorded(val response: OfflineExamResultImportResponse) : HandleState()

    /** The student already has a result for this assessment; the educator chooses what to do. */
    data class AlreadyHasResult(val response: OfflineExamResultImportResponse) : HandleState()

    /** Refused for good, with the server's reason. */
    data class Refused(val message: String) : HandleState()

    /** No usable answer (offline, signed out, busy server): the item stays waiting. */
    data object Idle : HandleState()
}
