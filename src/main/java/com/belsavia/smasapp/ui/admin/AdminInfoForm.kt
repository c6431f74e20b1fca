package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dto.AdminSettingsInfo
import app.dto.AdminSettingsInfoUpdateRequest

/**
 * Settings → Admin Profile, written from its call in AdminSettingsSectionContent: the educator's
 * profile and school details (names, designation, contacts, department, employee ID, campus,
 * institution, semester, school year, program chairperson and dean) and where the chairperson and
 * dean are printed, each field starting from the loaded settings. The semesters offered for
 * registration show as chips over the semester field. Save builds the request with SaveInfoAction.
 */
@Composable
internal fun AdminInfoForm(
    settings: AdminSettingsInfo?,
    saving: Boolean,
    availableSemesters: List<String>,
    onSave: (AdminSettingsInfoUpdateRequest) -> Unit,
) {
    val info = settings ?: AdminSettingsInfo()
    val displayName = remember(settings) { mutableStateOf(info.admin_display_name) }
    val fullName = remember(settings) { mutableStateOf(info.admin_full_name) }
    val designation = remember(settings) { mutableStateOf(info.admin_designation) }
    val email = remember(settings) { mutableStateOf(info.admin_email) }
    val mobile = remember(settings) { mutableStateOf(info.admin_mobile) }
    val department = remember(settings) { mutableStateOf(info.admin_department) }
    val employeeId = remember(settings) { mutableStateOf(info.admin_employee_id) }
    val campus = remember(settings) { mutableStateOf(info.admin_campus) }
    val institution = remember(settings) { mutableStateOf(info.admin_institution) }
    val semester = remember(settings) { mutableStateOf(info.admin_semester) }
    val schoolYear = remember(settings) { mutableStateOf(info.admin_school_year) }
    val programChairperson = remember(settings) { mutableStateOf(info.admin_program_chairperson) }
    val dean = remember(settings) { mutableStateOf(info.admin_dean) }
    val showChairpersonOnPrint = remember(settings) { mutableStateOf(info.admin_show_program_chairperson_on_print) }
    val showDeanOnPrint = remember(settings) { mutableStateOf(info.admin_show_dean_on_print) }
    val showChairpersonOnQuestionnaire = remember(settings) { mutableStateOf(info.admin_show_program_chairperson_on_questionnaire) }
    val showChairpersonOnTos = remember(settings) { mutableStateOf(info.admin_show_program_chairperson_on_tos) }
    val showDeanOnTos = remember(settings) { mutableStateOf(info.admin_show_dean_on_tos) }
    val showChairpersonOnAttendance = remember(settings) { mutableStateOf(info.admin_show_program_chairperson_on_attendance) }
    val showDeanOnAttendance = remember(settings) { mutableStateOf(info.admin_show_dean_on_attendance) }

    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        InfoField("Display Name", displayName)
        InfoField("Full Name", fullName)
        InfoField("Designation", designation)
        InfoField("Email", email)
        InfoField("Mobile", mobile)
        InfoField("Department", department)
        InfoField("Employee ID", employeeId)
        InfoField("Campus", campus)
        InfoField("Institution", institution)
        if (availableSemesters.isNotEmpty()) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                availableSemesters.forEach { option ->
                    FilterChip(selected = semester.value == option, onClick = { semester.value = option }, label = { Text(option) })
                }
            }
        }
        InfoField("Semester", semester)
        InfoField("School Year", schoolYear)
        InfoField("Program Chairperson", programChairperson)
        InfoField("Dean", dean)
        InfoSwitch("Show program chairperson on print", showChairpersonOnPrint)
        InfoSwitch("Show dean on print", showDeanOnPrint)
        InfoSwitch("Show program chairperson on questionnaire", showChairpersonOnQuestionnaire)
        InfoSwitch("Show program chairperson on TOS", showChairpersonOnTos)
        InfoSwitch("Show dean on TOS", showDeanOnTos)
        InfoSwitch("Show program chairperson on attendance", showChairpersonOnAttendance)
        InfoSwitch("Show dean on attendance", showDeanOnAttendance)
        Button(
            onClick = SaveInfoAction(
                onSave, settings, displayName, fullName, designation, email, mobile, department, employeeId, campus,
                institution, semester, schoolYear, programChairperson, dean, showChairpersonOnPrint, showDeanOnPrint,
                showChairpersonOnQuestionnaire, showChairpersonOnTos, showDeanOnTos, showChairpersonOnAttendance,
                showDeanOnAttendance,
            ),
            enabled = !saving,
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(if (saving) "Saving..." else "Save Profile")
        }
    }
}

@Composable
internal fun InfoField(label: String, state: MutableState<String>) {
    OutlinedTextField(
        value = state.value,
        onValueChange = { state.value = it },
        label = { Text(label) },
        singleLine = true,
        modifier = Modifier.fillMaxWidth(),
    )
}

@Composable
internal fun InfoSwitch(label: String, state: MutableState<Boolean>) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(label, modifier = Modifier.weight(1f))
        Switch(checked = state.value, onCheckedChange = { state.value = it })
    }
}
