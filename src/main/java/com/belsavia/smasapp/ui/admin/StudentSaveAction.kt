/*
 * Validates an admin's student form and sends either a create request or an update request. The
 * checks run in order and stop at the first failure, which leaves one message in validationError
 * and calls no callback. In create mode the form also needs a password, a class, a course and, for
 * transferees, an ISO start date. In edit mode only the name check applies, and the update is
 * keyed by the seed student's username.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.ClassInfo
import app.dto.Student
import java.time.LocalDate

class StudentSaveAction(
    private val isCreateMode: Boolean,
    private val educatorClasses: List<ClassInfo>,
    private val onSaveNewStudent: (app.dto.AdminStudentCreateRequest) -> Unit,
    private val onSaveExistingStudent: (
        String, app.dto.AdminStudentUpdateRequest) -> Unit,
    private val seed: Student,
    private val username: MutableState<String>,
    private val fullName: MutableState<String>,
    private val validationError: MutableState<String?>,
    private val schedulesText: MutableState<String>,
    private val password: MutableState<String>,
    private val classId: MutableState<String>,
    private val course: MutableState<String>,
    private val isTransferee: MutableState<Boolean>,
    private val transferStartDate: MutableState<String>,
    private val email: MutableState<String>,
    private val studentId: MutableState<String>,
    private val semester: MutableState<String>,
    private val schoolYear: MutableState<String>,
    private val transferSchool: MutableState<String>
) : kotlin.jvm.functions.Function0<kotlin.Unit> {
  override fun invoke() {
    // Both values are trimmed before the blank check, so a name made only of spaces fails, and the
    // trimmed text is what gets sent.
    val username = username.value.trim()
    val fullName = fullName.value.trim()
    if (username.isBlank() || fullName.isBlank()) {
      validationError.value = "Username and full name are required."
      return
    }
    // Splits the schedule text into lines, trims each one and drops empty ones; " Mon 8am \n\n Tue
    // " becomes ["Mon 8am", "Tue"].
    val normalizedSchedules =
        schedulesText.value
            .lines()
            .map { line -> line.trim() }
            .filter { line -> line.isNotBlank() }
    if (isCreateMode) {
      // Length is measured on the untrimmed password, so "  abc " counts as 6 characters and
      // passes.
      if (password.value.length < 6) {
        validationError.value = "Password must be at least 6 characters long."
        return
      }
      if (classId.value.isBlank()) {
        // When the educator has no classes at all, the message tells the admin to create one
        // first, since there is nothing to pick.
        validationError.value =
            if (educatorClasses.isEmpty()) {
              "Create a class first (Settings > Manage Classes), then add the student to it."
            } else {
              "Please choose the class this student joins."
            }
        return
      }
      if (course.value.trim().isBlank()) {
        validationError.value = "Please select a course before adding this student."
        return
      }
      var transferErr: String? = null
      if (isTransferee.value) {
        val d =
            transferStartDate.value.trim()
        // LocalDate.parse expects ISO yyyy-MM-dd, so a blank or malformed date makes runCatching
        // report a failure.
        if (runCatching { LocalDate.parse(d) }.isFailure) {
          transferErr = "Enter the start date like 2026-10-27."
        }
      }
      if (transferErr != null) {
        validationError.value = transferErr
        return
      }
      // Password and classId are sent as typed and the other text fields are trimmed; the transfer
      // school and date are sent as empty strings unless the student is a transferee.
      onSaveNewStudent(
          app.dto.AdminStudentCreateRequest(
              username = username,
              password = password.value,
              full_name = fullName,
              email = email.value.trim(),
              student_id = studentId.value.trim(),
              course = course.value.trim(),
              semester = semester.value.trim(),
              school_year = schoolYear.value.trim(),
              class_schedules = normalizedSchedules,
              class_id = classId.value,
              is_transferee = isTransferee.value,
              transfer_from_school = if (isTransferee.value) transferSchool.value.trim() else "",
              transfer_start_date =
                  if (isTransferee.value) transferStartDate.value.trim() else ""))
      return
    }
    // seed.username names the existing record, while new_username carries the possibly edited
    // name, so a rename sends both.
    onSaveExistingStudent(
        seed.username,
        app.dto.AdminStudentUpdateRequest(
            new_username = username,
            full_name = fullName,
            email = email.value.trim(),
            student_id = studentId.value.trim(),
            course = course.value.trim(),
            semester = semester.value.trim(),
            school_year = schoolYear.value.trim(),
            class_schedules = normalizedSchedules))
  }
}
