package com.belsavia.smasapp.ui.tools

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/** Resumes the continuation with the given value while it is still active. */
private class ResumeWithValue(private val continuation: CancellableContinuation<String>) : (String) -> Unit {
    /**
     * Called for each delivered value. Only the first one resumes the continuation.
     */
    override fun invoke(value: String) {
        // The isActive guard drops values that arrive after cancellation or an earlier resume.
        if (continuation.isActive) continuation.resume(value)
    }
}
