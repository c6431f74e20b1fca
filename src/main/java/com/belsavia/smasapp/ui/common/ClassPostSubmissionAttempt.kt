/*
 * Pairs a request identifier with a fingerprint for one class-post submission.
 */
package com.belsavia.smasapp.ui.common

data class ClassPostSubmissionAttempt(val requestId: String, val fingerprint: String)
