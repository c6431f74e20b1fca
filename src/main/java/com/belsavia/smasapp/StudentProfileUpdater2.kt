package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.ClassEntity

/**
 * Updates the avatar on both the displayed profile and the logged-in student, then persists the
 * logged-in student.
 */
internal class StudentProfileUpdater2(
    private val activity: MainActivity,
    private val displayedStudentProfile: MutableState<ClassEntity?>,
    private val loggedInStudent: MutableState<ClassEntity?>,
) : Function4<String?, Float, Float, Float, Unit> {
    override fun invoke(newUrl: String?, posX: Float, posY: Float, scale: Float) {
        // If there is no profile, the value stays null.
        displayedStudentProfile.value = displayedStudentProfile.value?.copy(
            avatarUrl = newUrl,
            avatarPosX = posX,
            avatarPosY = posY,
            avatarScale = scale,
        )
        loggedInStudent.value = loggedInStudent.value?.copy(
            avatarUrl = newUrl,
            avatarPosX = posX,
            avatarPosY = posY,
            avatarScale = scale,
        )
        // Persists the value even when it is null.
        activity.saveLoggedInStudent(loggedInStudent.value)
    }
}
