package com.belsavia.smasapp

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import com.belsavia.smasapp.ui.common.UserAvatarImage

/**
 * Composable lambda that draws the student's avatar, used as the header's profile fallback.
 */
internal class UsernameAvatar(
    private val username: String,
    private val state: DashboardState
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
            // Skips recomposition only when the changed bits mark no input as changed and the
            // composer allows skipping.
            if ((p2 and 0b1011) == 0b0010 && p1.skipping) {
                p1.skipToGroupEnd()
            } else {
                // Trace events are emitted only while tracing is active, so the start and end
                // checks must stay paired.
                if (isTraceInProgress()) {
                    traceEventStart(
                        1945164431,
                        p2,
                        -1,
                        "com.belsavia.smasapp.StudentDashboardScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:16409)"
                    )
                }
                // Fall back to the username when the profile has no full name
                UserAvatarImage(
                    username = username,
                    displayName = state.studentProfile.fullName.ifBlank { username },
                    avatarUrl = state.studentProfile.avatarUrl,
                    modifier = Modifier.fillMaxSize()
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }
}
