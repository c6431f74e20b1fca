/*
 * Forwards a student update to the dashboard, then posts a success status for the student screen.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.AdminStudentUpdateRequest

private class UpdateStudentDetailsAction(
    private val dashboard: AdminDashboardContract,
    private val studentActionStatusMessage: MutableState<String?>,
    private val studentActionStatusIsError: MutableState<Boolean>,
) : (String, AdminStudentUpdateRequest) -> Unit {
    override fun invoke(
        username: String,
        request: AdminStudentUpdateRequest
    ) {
        // The success text and the cleared error flag are set as soon as onUpdateStudent returns.
        dashboard.onUpdateStudent(username, request)
        studentActionStatusMessage.value = "Student details updated successfully."
        studentActionStatusIsError.value = false
    }
}
