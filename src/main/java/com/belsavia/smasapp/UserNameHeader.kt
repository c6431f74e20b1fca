/*
 * Shows the user's avatar from AvatarCache, keyed by the profile's avatar URL.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import com.belsavia.smasapp.ui.common.AvatarCache

@Composable
private fun UserNameHeader(
    username: String,
    state: DashboardState,
) {
    // A blank profile name falls back to the username.
    val name = state.studentProfile.name.ifBlank { username }

    AvatarCache.avatarImage(
        username = username,
        displayName = name,
        avatarKey = state.studentProfile.avatarUrl,
        modifier = androidx.compose.foundation.layout.c_2.c,
    )
}
