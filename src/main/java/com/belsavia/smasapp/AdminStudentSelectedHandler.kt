/*
 * Switches the student editor to edit mode for the chosen student by clearing the create flag,
 * then seeding the editor with that student.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.AdminStudent

private class AdminStudentSelectedHandler(
	private val isAdminStudentCreateMode: MutableState<Boolean>,
	private val adminStudentEditorSeed: MutableState<AdminStudent?>,
) : (AdminStudent) -> Unit {
	override fun invoke(student: AdminStudent) {
		isAdminStudentCreateMode.value = false
		adminStudentEditorSeed.value = student
	}
}
