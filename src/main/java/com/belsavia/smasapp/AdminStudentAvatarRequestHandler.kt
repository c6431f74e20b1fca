/*
 * Starts an avatar pick for a student by recording the username, then opening a picker for any
 * image type.
 */
package com.belsavia.smasapp

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState

class AdminStudentAvatarRequestHandler(
    private val adminStudentAvatarPicker: ActivityResultLauncher<String>,
    private val pendingAdminStudentAvatarUsername: MutableState<String?>
) : Function1<String, Unit> {
    override fun invoke(username: String) {
        // Set before launch so the pick handler can read it later.
        pendingAdminStudentAvatarUsername.value = username
        adminStudentAvatarPicker.launch("image/*")
    }
}
