/*
 * Renders the profile photo section by forwarding the profile, username and avatar-change callback
 * unchanged to ProfilePhotoPage.
 */
package com.belsavia.smasapp.ui.student.settings

import androidx.compose.runtime.Composable
import com.belsavia.smasapp.StudentProfile

@Composable
private fun ProfileAvatarSectionContent(
    profile: StudentProfile,
    username: String,
    onAvatarChanged: (Any?, String?, Float?, Float?) -> Unit,
) {
    ProfilePhotoPage(profile, username, onAvatarChanged)
}
