/*
 * Callback that applies a new avatar URL, position and scale to both the displayed and the
 * logged-in student records, then saves the logged-in record through the activity.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.StudentData

internal class StudentProfileUpdater2(
    private val activity: MainActivity,
    private val displayedStudentProfile: MutableState<StudentData?>,
    private val loggedInStudent: MutableState<StudentData?>,
) : Function4<String?, Float, Float, Float, Unit> {
    override fun invoke(newUrl: String?, posX: Float, posY: Float, scale: Float) {
        // A null record stays null, because the copy runs only through the safe call.
        displayedStudentProfile.value = displayedStudentProfile.value?.copy(
            avatar_url = newUrl,
            avatar_pos_x = posX,
            avatar_pos_y = posY,
            avatar_scale = scale,
        )
        loggedInStudent.value = loggedInStudent.value?.copy(
            avatar_url = newUrl,
            avatar_pos_x = posX,
            avatar_pos_y = posY,
            avatar_scale = scale,
        )
        activity.saveLoggedInStudent(loggedInStudent.value)
    }
}
