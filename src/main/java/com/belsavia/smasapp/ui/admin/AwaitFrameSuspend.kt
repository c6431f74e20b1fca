package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.withFrameNanos

// Suspends until the next frame of the context's frame clock.
suspend fun awaitFrameSuspend() {
    // The frame time is thrown away; only waiting for the frame matters.
    withFrameNanos(IgnoreLongChange)
}
