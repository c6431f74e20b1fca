/*
 * Composable lambda that draws the student's avatar filling its container. The display name falls
 * back to the username when fullName is blank, for example an empty or all-space name.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.belsavia.smasapp.ui.common.UserAvatarImage

private class StudentProfileAvatar(
  private val username: String,
  private val profile: StudentProfile,
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    UserAvatarImage(
      username = username,
      displayName = profile.fullName.ifBlank { username },
      avatarUrl = profile.avatarUrl,
      modifier = Modifier.fillMaxSize(),
    )
  }
}
