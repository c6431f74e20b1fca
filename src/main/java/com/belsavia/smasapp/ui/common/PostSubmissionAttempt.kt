/*
 * Pairs a request id with a fingerprint, and toString labels it ClassPostSubmissionAttempt.
 */
package com.belsavia.smasapp.ui.common

data class PostSubmissionAttempt(
    val requestId: String,
    val fingerprint: String
) {
    override fun toString(): String =
        "ClassPostSubmissionAttempt(requestId=$requestId, fingerprint=$fingerprint)"
}
