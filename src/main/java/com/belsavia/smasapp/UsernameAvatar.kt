package com.belsavia.smasapp

import androidx.compose.runtime.Composable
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
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
            // Trace events are emitted only while tracing is active, so the start and end
            // checks must stay paired.
            // Fall back to the username when the profile has no full name
            UserAvatarImage(
                username = username,
                displayName = state.studentProfile.fullName.ifBlank { username },
                avatarUrl = state.studentProfile.avatarUrl,
                modifier = Modifier.fillMaxSize()
            )
        }
}
