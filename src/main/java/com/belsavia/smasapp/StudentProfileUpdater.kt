/*
 * Applies a new avatar URL, position and scale to both the displayed profile and the logged-in
 * student, then saves the logged-in student through the activity.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.ClassEntity

private class StudentProfileUpdater(
    private val activity: MainActivity,
    private val displayedStudentProfile: MutableState<ClassEntity?>,
    private val loggedInStudent: MutableState<ClassEntity?>
) : (String, Float, Float, Float) -> Unit {
    override fun invoke(avatarUrl: String, avatarPosX: Float, avatarPosY: Float, avatarScale: Float) {
        // A null state stays null, and each state gets its own copy.
        displayedStudentProfile.value =
            displayedStudentProfile.value?.copy(avatarUrl = avatarUrl, avatarPosX = avatarPosX, avatarPosY = avatarPosY, avatarScale = avatarScale)
        loggedInStudent.value =
            loggedInStudent.value?.copy(avatarUrl = avatarUrl, avatarPosX = avatarPosX, avatarPosY = avatarPosY, avatarScale = avatarScale)
        // Only the logged-in student is saved, and null is passed when no student is logged in, so
        // the displayed profile alone is never persisted here.
        activity.saveLoggedInStudent(loggedInStudent.value)
    }
}
