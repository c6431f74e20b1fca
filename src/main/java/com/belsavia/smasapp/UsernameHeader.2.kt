/*
 * Passes the student's full name to AvatarCache.avatarImage, or the username when the full name is
 * blank, keyed by the username and filling the available space.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.belsavia.smasapp.ui.common.AvatarCache

@Composable
fun UsernameHeader(username: String, state: DashboardState) {
    val resolvedName = state.studentProfile.fullName.ifBlank { username }
    AvatarCache.avatarImage(
        key = username,
        name = resolvedName,
        url = state.studentProfile.avatarUrl,
        modifier = Modifier.fillMaxSize()
    )
}
