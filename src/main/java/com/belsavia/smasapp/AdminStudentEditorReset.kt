/*
 * Returns the student editor to its idle state by dropping the seed student and switching create
 * mode off.
 */
package com.belsavia.smasapp

import app.dto.AdminStudent

import androidx.compose.runtime.MutableState

internal class AdminStudentEditorReset(
    private val adminStudentEditorSeed: MutableState<AdminStudent?>,
    private val isAdminStudentCreateMode: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        adminStudentEditorSeed.value = null
        isAdminStudentCreateMode.value = false
    }
}
