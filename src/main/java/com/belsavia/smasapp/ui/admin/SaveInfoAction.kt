package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.AdminSettingsInfo
import app.dto.AdminSettingsInfoUpdateRequest

/**
 * Builds an update request from the form fields and hands it to onSave.
 */
private class SaveInfoAction(
    private val onSave: (AdminSettingsInfoUpdateRequest) -> Unit,
    private val info: AdminSettingsInfo?,
    private val displayName: MutableState<String>,
    private val fullName: MutableState<String>,
    private val designation: MutableState<String>,
    private val email: MutableState<String>,
    private val mobile: MutableState<String>,
    private val department: MutableState<String>,
    private val employeeId: MutableState<String>,
    private val campus: MutableState<String>,
    private val institution: MutableState<String>,
    private val semester: MutableState<String>,
    private val schoolYear: MutableState<String>,
    private val programChairperson: MutableState<String>,
    private val dean: MutableState<String>,
    private val showChairpersonOnPrint: MutableState<Boolean>,
    private val showDeanOnPrint: MutableState<Boolean>,
    private val showChairpersonOnQuestionnaire: MutableState<Boolean>,
    private val showChairpersonOnTos: MutableState<Boolean>,
    private val showDeanOnTos: MutableState<Boolean>,
    private val showChairpersonOnAttendance: MutableState<Boolean>,
    private val showDeanOnAttendance: MutableState<Boolean>,
) : Function0<Unit> {
    /**
     * Text fields are trimmed, so surrounding spaces are never saved and a blank field is sent as
     * an empty string; the print and visibility toggles are sent exactly as set.
     */
    override fun invoke() {
        onSave(
            AdminSettingsInfoUpdateRequest(
                display_name = displayName.value.trim(),
                full_name = fullName.value.trim(),
                designation = designation.value.trim(),
                email = email.value.trim(),
                mobile = mobile.value.trim(),
                department = department.value.trim(),
                employeeId = employeeId.value.trim(),
                campus = campus.value.trim(),
                institution = institution.value.trim(),
                semester = semester.value.trim(),
                school_year = schoolYear.value.trim(),
                programChairperson = programChairperson.value.trim(),
                dean = dean.value.trim(),
                showChairpersonOnPrint = showChairpersonOnPrint.value,
                showDeanOnPrint = showDeanOnPrint.value,
                showChairpersonOnQuestionnaire = showChairpersonOnQuestionnaire.value,
                showChairpersonOnTos = showChairpersonOnTos.value,
                showDeanOnTos = showDeanOnTos.value,
                showChairpersonOnAttendance = showChairpersonOnAttendance.value,
                showDeanOnAttendance = showDeanOnAttendance.value,
                has_completed_onboarding = info?.has_completed_onboarding ?: false,
            ),
        )
    }
}
