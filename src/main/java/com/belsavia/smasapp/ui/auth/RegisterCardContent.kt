/*
 * Renders the whole learner registration form as one card body: header, account fields, course,
 * semester, school-year, instructor and schedule pickers, passwords, consent and submit. Every
 * value it shows lives in caller-owned MutableState objects passed to the constructor. Each input
 * writes back through a small callback object that wraps the matching state, so the caller sees
 * each edit and Compose recomposes. Submission hands those same state references to
 * RegisterSubmitHandler, which reads them when clicked. The submit button stays disabled while
 * either isLoading or isLoadingOptions is true.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.encoders.InputField
import app.encoders.InstructorsSection
import app.encoders.ClassScheduleSection
import app.encoders.SectionWithDropdown
import app.dto.RegistrationInstructorOption
import kotlinx.coroutines.CoroutineScope

/**
 * Holds no state of its own. Each field is either a fixed input (palette, school-year list,
 * callbacks, coroutine scope) or a reference to state owned by the caller, so the instance renders
 * the caller's current values.
 */
internal class RegisterCardContent(
    private val palette: AuthPalette,
    private val schoolYearOptions: List<String>,
    private val onNavigateToLogin: () -> Unit,
    private val username: MutableState<String>,
    private val usernameStatus: MutableState<String?>,
    private val checkingUsername: MutableState<Boolean>,
    private val usernameAvailable: MutableState<Boolean>,
    private val studentId: MutableState<String>,
    private val fullName: MutableState<String>,
    private val email: MutableState<String>,
    private val selectedCourse: MutableState<String>,
    private val courseMapping: MutableState<Map<String, String>>,
    private val selectedSemester: MutableState<String>,
    private val semesterOptions: MutableState<List<String>>,
    private val selectedSchoolYear: MutableState<String>,
    private val availableInstructors: MutableState<List<RegistrationInstructorOption>>,
    private val selectedInstructors: MutableState<List<String>>,
    private val isLoadingOptions: MutableState<Boolean>,
    private val availableSchedules: MutableState<List<String>>,
    private val selectedSchedules: MutableState<Set<String>>,
    private val password: MutableState<String>,
    private val passwordVisible: MutableState<Boolean>,
    private val confirmPassword: MutableState<String>,
    private val confirmPasswordVisible: MutableState<Boolean>,
    private val agreeTerms: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val successMessage: MutableState<String?>,
    private val isLoading: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val onRegisterSuccess: () -> Unit,
    private val popupState: MutableState<RegistrationPopupState?>
) {
    // Declared as an operator so the caller can call an instance directly with its ColumnScope, as
    // if it were a composable function.
    @Composable
    operator fun invoke(card: ColumnScope) {
        // Runs the body with the passed ColumnScope as receiver. The inner Column then supplies
        // the scope that the later align calls use.
        card.apply {
            Column(
                modifier = Modifier.padding(horizontal = 18.dp, vertical = 18.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalAlignment = Alignment.Start
            ) {
                AuthHeader(
                    title = "SMAS Registration",
                    subtitle = "Create your learner account for Student Management and Assessment System.",
                    palette = palette
                )

                // Each input gets its setter through remember, so the same callback object is
                // reused across recompositions instead of a new one being built on every
                // keystroke.
                InputField(
                    "USERNAME",
                    username.value,
                    "Enter your username",
                    palette,
                    onValueChange = remember { UsernameUpdater(username) }
                )
                // The status line appears only when a non-blank status exists. While a check runs
                // it shows the fixed checking text instead, so a blank status hides even the
                // checking message.
                if (!usernameStatus.value.isNullOrBlank()) {
                    // The color depends only on usernameAvailable, so the checking text takes the
                    // color of the previous result.
                    Text(
                        if (checkingUsername.value) "Checking username..." else usernameStatus.value.orEmpty(),
                        color = if (usernameAvailable.value) palette.accentColor else MaterialTheme.colorScheme.error,
                        fontSize = 12.sp
                    )
                }

                InputField(
                    "STUDENT ID",
                    studentId.value,
                    "Enter your student ID",
                    palette,
                    onValueChange = remember { StudentIdSetter(studentId) }
                )
                InputField(
                    "FULL NAME",
                    fullName.value,
                    "Enter your full name",
                    palette,
                    onValueChange = remember { FullNameSetter(fullName) }
                )
                InputField(
                    "EMAIL",
                    email.value,
                    "Enter your email address",
                    palette,
                    onValueChange = remember { EmailSetter(email) }
                )

                // Course choices are the keys of courseMapping, in the map's iteration order, and
                // an empty map gives an empty dropdown. The valueProvider holds the state object
                // itself, so it reads whatever map is current when it is called, not the map from
                // first composition.
                SectionWithDropdown(
                    label = "COURSE",
                    selectedOption = selectedCourse.value,
                    placeholder = "Select a course",
                    options = courseMapping.value.keys.toList(),
                    palette = palette,
                    valueProvider = remember { CourseNameMapper(courseMapping) },
                    onOptionSelected = remember { SelectedCourseSetter(selectedCourse) }
                )

                // Semester options come from state, so replacing semesterOptions.value refreshes
                // this list on recomposition. School years below come from a fixed constructor
                // list instead.
                SectionWithDropdown(
                    label = "SEMESTER",
                    selectedOption = selectedSemester.value,
                    placeholder = "Select semester",
                    options = semesterOptions.value,
                    palette = palette,
                    onOptionSelected = remember { SelectedSemesterSetter(selectedSemester) }
                )

                SectionWithDropdown(
                    label = "SCHOOL YEAR",
                    selectedOption = selectedSchoolYear.value,
                    placeholder = "Select school year",
                    options = schoolYearOptions,
                    palette = palette,
                    onOptionSelected = remember { SchoolYearSelected(selectedSchoolYear) }
                )

                // The instructor and schedule sections share the isLoadingOptions flag, so both
                // show their loading state together.
                InstructorsSection(
                    instructors = availableInstructors.value,
                    selectedInstructors = selectedInstructors.value,
                    palette = palette,
                    isLoading = isLoadingOptions.value,
                    onInstructorsChanged = remember { InstructorsSelected(selectedInstructors) }
                )

                // Selected schedules are a Set, so any schedule can be selected at most once.
                ClassScheduleSection(
                    classSchedules = availableSchedules.value,
                    selectedSchedules = selectedSchedules.value,
                    palette = palette,
                    isLoading = isLoadingOptions.value,
                    onSelectedChange = remember { SelectedSchedulesUpdater(selectedSchedules) }
                )

                // Each password field has its own visibility state and toggle, so revealing one
                // does not reveal the other.
                InputField(
                    "PASSWORD",
                    password.value,
                    "Min. 6 characters",
                    palette,
                    isPassword = true,
                    isPasswordVisible = passwordVisible.value,
                    onToggleVisibility = remember { PasswordVisibilityToggle(passwordVisible) },
                    onValueChange = remember { PasswordUpdater(password) }
                )

                InputField(
                    "CONFIRM PASSWORD",
                    confirmPassword.value,
                    "Re-enter password",
                    palette,
                    isPassword = true,
                    isPasswordVisible = confirmPasswordVisible.value,
                    onToggleVisibility = remember { ConfirmPasswordVisibilityToggle(confirmPasswordVisible) },
                    onValueChange = remember { ConfirmPasswordUpdater(confirmPassword) }
                )

                // Modifier.weight(1f) gives the consent text all the width left after the
                // checkbox, so the long sentence wraps beside the box rather than pushing it
                // off-screen.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(10.dp)
                ) {
                    // Ticking the box only records agreement in agreeTerms. It does not change
                    // whether the submit button is enabled.
                    Checkbox(
                        checked = agreeTerms.value,
                        onCheckedChange = remember { AgreeTermsSetter(agreeTerms) },
                        colors = CheckboxDefaults.colors(
                            checkedColor = palette.accentColor,
                            uncheckedColor = palette.footerColor
                        )
                    )
                    Text(
                        "I agree that my registration details and quiz records may be used for school administration.",
                        modifier = Modifier.weight(1f),
                        color = palette.bodyColor,
                        fontSize = 12.sp,
                        lineHeight = 17.sp
                    )
                }

                // The error and success messages are checked independently, so if both are set
                // they appear stacked, error first.
                if (!errorMessage.value.isNullOrBlank()) {
                    Text(errorMessage.value.orEmpty(), color = MaterialTheme.colorScheme.error, fontSize = 12.sp)
                }
                if (!successMessage.value.isNullOrBlank()) {
                    Text(successMessage.value.orEmpty(), color = palette.accentColor, fontSize = 12.sp)
                }

                // The submit handler is built fresh on each recomposition and holds the state
                // objects, not their values, so on click it works with what the user has entered
                // at that moment. The button is disabled while isLoading or isLoadingOptions is
                // true.
                Button(
                    onClick = RegisterSubmitHandler(scope, username, fullName, studentId, email, errorMessage, successMessage, usernameAvailable, selectedCourse, selectedSemester, selectedSchoolYear, selectedInstructors, selectedSchedules, password, confirmPassword, agreeTerms, isLoading, onRegisterSuccess, popupState),
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(46.dp),
                    enabled = !isLoading.value && !isLoadingOptions.value,
                    shape = RoundedCornerShape(14.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = palette.accentColor,
                        contentColor = AuthColors.buttonContentColor()
                    ),
                    content = { CreateAccountButtonContent(isLoading) }
                )

                // Navigation back to login is the caller's callback. align works here because this
                // button sits directly inside the Column.
                TextButton(
                    onClick = onNavigateToLogin,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = 2.dp),
                    content = { AlreadyRegisteredButtonContent(palette) }
                )
                // Footer credit line, centered by the same Column alignment.
                Text(
                    "(c) 2026 Developed by: Alex R. Rivera",
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    color = palette.footerColor,
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
