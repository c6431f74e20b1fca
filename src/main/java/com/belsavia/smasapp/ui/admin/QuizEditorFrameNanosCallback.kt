/*
 * Empty frame callback: passed to withFrameNanos, it just waits for the next frame.
 */
package com.belsavia.smasapp.ui.admin

internal object QuizEditorFrameNanosCallback : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {}
}
