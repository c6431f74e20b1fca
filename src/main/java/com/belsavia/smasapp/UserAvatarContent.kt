/*
 * Composable content that draws the student's avatar filling its parent, using the profile's
 * avatarUrl and full name, and falling back to the username as display name when the full name is
 * blank.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.belsavia.smasapp.ui.common.UserAvatarImage

internal class UserAvatarContent(
    private val username: String,
    private val state: DashboardState,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        UserAvatarImage(
            username = username,
            displayName = state.studentProfile.fullName.ifBlank { username },
            avatarUrl = state.studentProfile.avatarUrl,
            modifier = Modifier.fillMaxSize(),
        )
    }
}
