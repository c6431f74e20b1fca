/*
 * Handles a submitted new-student request by passing it to onSaveStudent and then posting a
 * success status.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.AdminStudentCreateRequest

class StudentCreatedHandler(val `this`: AdminDashboardContract, val studentActionStatusMessage: MutableState<String?>, val studentActionStatusIsError: MutableState<Boolean>) : (AdminStudentCreateRequest) -> Unit {
    override fun invoke(it: AdminStudentCreateRequest) {
        `this`.onSaveStudent(it)
        studentActionStatusMessage.value = "New student record created successfully."
        // Clearing the error flag makes the message display as a success and replaces any earlier
        // error state.
        studentActionStatusIsError.value = false
    }
}
