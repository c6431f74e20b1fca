/*
 * Switches the admin student editor into create mode and resets its seed to a student with blank
 * text fields and no notes folders.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.AdminStudent

internal class AdminStudentCreateModeSetter(private val isAdminStudentCreateMode: MutableState<Boolean>, private val adminStudentEditorSeed: MutableState<AdminStudent>) : () -> Unit {
    override fun invoke() {
        isAdminStudentCreateMode.value = true
        adminStudentEditorSeed.value = AdminStudent(username = "", name = "", systemDate = "", classId = "", courseId = "", paymentStatus = "", profilePictureLink = "", notesFolders = emptyList())
    }
}
