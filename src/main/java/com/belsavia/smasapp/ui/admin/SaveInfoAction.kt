/*
 * Builds an admin settings update request from the settings form's current state and passes it to
 * the save handler when invoked. Each field is read at invoke time, so the request holds what was
 * entered up to the click. Text values are trimmed before sending, and the print, questionnaire,
 * TOS and attendance visibility flags are copied unchanged.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.AdminSettingsInfo
import app.dto.AdminSettingsInfoUpdateRequest

/**
 * Holds the state holders themselves rather than their values, so one instance keeps reading
 * current input as long as the same holders are passed in.
 */
internal class SaveInfoAction(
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
     * The onboarding flag is not edited by this form: it is carried over from info and falls back
     * to false when info is null.
     */
    override fun invoke() {
        // Trimming turns a field of only spaces into an empty string and "  Dean  " into "Dean";
        // no field is checked for emptiness or format here.
        onSave(
            AdminSettingsInfoUpdateRequest(
                admin_display_name = displayName.value.trim(),
                admin_full_name = fullName.value.trim(),
                admin_designation = designation.value.trim(),
                admin_email = email.value.trim(),
                admin_mobile = mobile.value.trim(),
                admin_department = department.value.trim(),
                admin_employee_id = employeeId.value.trim(),
                admin_campus = campus.value.trim(),
                admin_institution = institution.value.trim(),
                admin_semester = semester.value.trim(),
                admin_school_year = schoolYear.value.trim(),
                admin_program_chairperson = programChairperson.value.trim(),
                admin_dean = dean.value.trim(),
                admin_show_program_chairperson_on_print = showChairpersonOnPrint.value,
                admin_show_dean_on_print = showDeanOnPrint.value,
                admin_show_program_chairperson_on_questionnaire = showChairpersonOnQuestionnaire.value,
                admin_show_program_chairperson_on_tos = showChairpersonOnTos.value,
                admin_show_dean_on_tos = showDeanOnTos.value,
                admin_show_program_chairperson_on_attendance = showChairpersonOnAttendance.value,
                admin_show_dean_on_attendance = showDeanOnAttendance.value,
                has_completed_onboarding = info?.has_completed_onboarding ?: false,
            ),
        )
    }
}
