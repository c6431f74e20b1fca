package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.withFrameNanos

/**
 * Wraps withFrameNanos so a caller can wait one frame, e.g. for layout.
 */
private class QuizEditorAwaitFrame {
    // Suspends until the next frame is produced.
    suspend operator fun invoke() {
        withFrameNanos(QuizEditorFrameNanosCallback)
    }
}
