/*
 * Shows a modal form that creates a TOS record or edits an existing one's details, and passes the
 * values to onSave only after local checks pass. A null item means create mode, where subject
 * code, assessment type, semester and school year are picked from dropdowns fed by classes, the
 * fixed type list, registrationSemesters and generated year options. A non-null item means edit
 * mode, where those four fields are locked and only title, total items and total hours can change.
 * Field state is seeded from item and seeded again when its tos_id changes; validateAndSave sets
 * the error states and editing a field clears its error. While isSaving is true, the editable
 * fields, both buttons and outside dismissal are blocked, so the caller decides when the form
 * unlocks.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.belsavia.smasapp.data.model.StudentClassSummary
import app.dto.TosSummaryItem
import com.belsavia.smasapp.ui.admin.adminPanelSurface
import com.belsavia.smasapp.ui.admin.distinctSubjectCodeOptions
import com.belsavia.smasapp.ui.admin.generateAdminSchoolYearOptions
import com.belsavia.smasapp.ui.admin.NoClassesYetDialog

/**
 * Serves as the create-mode menu and as the allow-list for an edited item's assessment_type, so
 * any value outside these three is replaced by the default.
 */
private val TosAssessmentTypeOptions = listOf("MINOR", "MIDTERM", "FINAL")

/**
 * The opt-in is needed for ExposedDropdownMenuBox and its menuAnchor modifier, which are used by
 * each create-mode picker.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TosCreateEditDialog(
    item: TosSummaryItem?,
    isSaving: Boolean,
    registrationSemesters: List<String>,
    classes: List<StudentClassSummary> = emptyList(),
    onNavigateToManageClasses: () -> Unit = {},
    onDismiss: () -> Unit,
    onSave: (TosFormValues) -> Unit,
) {
    // Drives every create/edit branch below: the header text, the button label, and whether the
    // four classification fields are dropdowns or disabled text fields.
    val isEditMode = item != null
    // Keying remember on tos_id re-seeds the field when the dialog is reused for a different item,
    // and keeps what the user typed across recompositions for the same item.
    var title by remember(item?.tos_id) { mutableStateOf(item?.title ?: "") }
    var subjectCode by remember(item?.tos_id) { mutableStateOf(item?.subject_code ?: "") }
    val subjectCodeOptions = remember(classes) { distinctSubjectCodeOptions(classes) }
    // Not keyed on item, so it survives item changes; it is set only when the subject picker is
    // opened with an empty classes list.
    var showNoClassesDialog by remember { mutableStateOf(false) }
    // An item whose assessment_type is null or outside the list starts as "MIDTERM". For example,
    // "QUIZ" becomes "MIDTERM", and in edit mode that value is what gets saved.
    var assessmentType by remember(item?.tos_id) {
        mutableStateOf(item?.assessment_type?.takeIf { it in TosAssessmentTypeOptions } ?: "MIDTERM")
    }
    var semester by remember(item?.tos_id) { mutableStateOf(item?.semester ?: "") }
    var schoolYear by remember(item?.tos_id) { mutableStateOf(item?.school_year ?: "") }
    // Only a positive count is shown, so an item with total_items 0 opens with an empty field.
    // Saving then fails with "Enter a valid whole number." until a number greater than 0 is typed.
    var totalItemsText by remember(item?.tos_id) { mutableStateOf(item?.total_items?.takeIf { it > 0 }?.toString() ?: "") }
    // An item with total_hours 0.0 opens blank. Its user must type a number before saving,
    // although 0 itself passes validation.
    var totalHoursText by remember(item?.tos_id) { mutableStateOf(item?.total_hours?.takeIf { it > 0.0 }?.toString() ?: "") }

    // These error states are not keyed on item, so they keep their values until validateAndSave
    // runs again or the matching field's onValueChange clears them.
    var titleError by remember { mutableStateOf<String?>(null) }
    var subjectCodeError by remember { mutableStateOf<String?>(null) }
    var totalItemsError by remember { mutableStateOf<String?>(null) }
    var totalHoursError by remember { mutableStateOf<String?>(null) }

    // Remembered without a key, so the year list is built once for as long as the dialog stays in
    // composition.
    val schoolYearOptions = remember { generateAdminSchoolYearOptions() }

    // Sets the field errors and only hands the values to onSave when every field is valid.
    fun validateAndSave() {
        // Trimmed values are both validated and saved, so a title of "  Quiz  " is stored as
        // "Quiz".
        val trimmedTitle = title.trim()
        val trimmedSubjectCode = subjectCode.trim()
        // toIntOrNull returns null for empty text and for values beyond Int range. For example,
        // "99999999999" yields null and shows the whole-number error, not the greater-than-0
        // error.
        val totalItemsNum = totalItemsText.trim().toIntOrNull()
        val totalHoursNum = totalHoursText.trim().toDoubleOrNull()

        // All four errors are reassigned on every call, so an error left from a previous attempt
        // is cleared once its field is valid.
        titleError = if (trimmedTitle.isBlank()) "Title is required." else null
        subjectCodeError = if (trimmedSubjectCode.isBlank()) "Subject code is required." else null
        // The field's filter keeps digits only, so in practice the <= 0 branch catches inputs such
        // as "0" or "000".
        totalItemsError = when {
            totalItemsNum == null -> "Enter a valid whole number."
            totalItemsNum <= 0 -> "Total items must be greater than 0."
            else -> null
        }
        // The filter keeps digits and '.', so "1.2.3" can be typed but parses to null and shows
        // "Enter a valid number.", while "2.5" gives 2.5.
        totalHoursError = when {
            totalHoursNum == null -> "Enter a valid number."
            totalHoursNum < 0 -> "Total hours must not be negative."
            else -> null
        }

        // The errors are read straight after being assigned above, so the check reflects this
        // call's values and not the last recomposition.
        if (
            titleError == null &&
            subjectCodeError == null &&
            totalItemsError == null &&
            totalHoursError == null
        ) {
            // The two non-null assertions hold because a null number always produces an error, and
            // this block runs only when every error is null. classId is copied from item, so it is
            // null in create mode, and a blank semester or school year is sent as null.
            onSave(
                TosFormValues(
                    title = trimmedTitle,
                    subjectCode = trimmedSubjectCode,
                    classId = item?.class_id,
                    assessmentType = assessmentType,
                    semester = semester.trim().ifBlank { null },
                    schoolYear = schoolYear.trim().ifBlank { null },
                    totalItems = totalItemsNum!!,
                    totalHours = totalHoursNum!!,
                    status = tosEditDetailsStatus(item?.status),
                ),
            )
        }
    }

    val configuration = LocalConfiguration.current
    // The dialog is capped at 90% of the screen height, for example 720dp on an 800dp-tall screen.
    // Taller content scrolls inside the Column below.
    val dialogMaxHeight = configuration.screenHeightDp.dp * 0.90f

    // Back presses and outside taps are ignored while isSaving is true, so the form cannot vanish
    // while a save is in progress.
    Dialog(
        onDismissRequest = {
            if (!isSaving) {
                onDismiss()
            }
        },
        properties = DialogProperties(usePlatformDefaultWidth = false),
    ) {
        // The platform default width is turned off above, so this 520dp cap plus 20dp padding sets
        // the dialog width on both small and wide screens.
        Surface(
            modifier = Modifier
                .padding(20.dp)
                .widthIn(max = 520.dp)
                .heightIn(max = dialogMaxHeight),
            shape = RoundedCornerShape(22.dp),
            color = adminPanelSurface(),
        ) {
            // The scroll sits outside the padded Column, so the padding scrolls along with the
            // content inside the height cap.
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState()),
            ) {
                Column(
                    modifier = Modifier.padding(horizontal = 20.dp, vertical = 18.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    Text(
                        text = if (isEditMode) "Edit TOS Details" else "Create TOS",
                        style = MaterialTheme.typography.headlineSmall,
                        fontWeight = FontWeight.Bold,
                    )
                    // Title is the only text field editable in both modes, and typing clears its
                    // error at once instead of waiting for the next save.
                    OutlinedTextField(
                        value = title,
                        onValueChange = {
                            title = it
                            titleError = null
                        },
                        modifier = Modifier.fillMaxWidth(),
                        label = { Text("Title") },
                        isError = titleError != null,
                        supportingText = titleError?.let { error -> { Text(error, color = MaterialTheme.colorScheme.error) } },
                        enabled = !isSaving,
                    )
                    // In create mode the subject code can only come from the options list, because
                    // the text field is read-only and onValueChange ignores input.
                    if (!isEditMode) {
                        // The expanded flag lives inside this branch, so it starts again as false
                        // whenever the branch re-enters composition.
                        var subjectCodeExpanded by remember { mutableStateOf(false) }
                        ExposedDropdownMenuBox(
                            expanded = subjectCodeExpanded,
                            onExpandedChange = {
                                if (!isSaving) {
                                    // Without classes there is nothing to pick from.
                                    if (classes.isEmpty()) {
                                        showNoClassesDialog = true
                                    } else {
                                        subjectCodeExpanded = !subjectCodeExpanded
                                    }
                                }
                            },
                        ) {
                            // menuAnchor ties the dropdown's position and its expand gesture to
                            // this field; tapping the field calls onExpandedChange above.
                            OutlinedTextField(
                                value = subjectCode,
                                onValueChange = {},
                                modifier = Modifier
                                    .menuAnchor()
                                    .fillMaxWidth(),
                                label = { Text("Subject Code") },
                                enabled = !isSaving,
                                readOnly = true,
                                singleLine = true,
                                isError = subjectCodeError != null,
                                supportingText = subjectCodeError?.let { error ->
                                    { Text(error, color = MaterialTheme.colorScheme.error) }
                                },
                                trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = subjectCodeExpanded) },
                            )
                            ExposedDropdownMenu(
                                expanded = subjectCodeExpanded,
                                onDismissRequest = { subjectCodeExpanded = false },
                            ) {
                                // Choosing an option also clears the subject code error, so a
                                // failed save followed by a pick leaves no stale message.
                                subjectCodeOptions.forEach { option ->
                                    DropdownMenuItem(
                                        text = { Text(option) },
                                        onClick = {
                                            subjectCode = option
                                            subjectCodeError = null
                                            subjectCodeExpanded = false
                                        },
                                    )
                                }
                            }
                        }
                    } else {
                        // In edit mode the stored subject code is shown but disabled and never
                        // written, so validateAndSave re-checks the value the item came with.
                        OutlinedTextField(
                            value = subjectCode,
                            onValueChange = {},
                            modifier = Modifier.fillMaxWidth(),
                            label = { Text("Subject Code") },
                            enabled = false,
                            singleLine = true,
                        )
                    }
                    // The assessment type always holds one of the three list values, so it needs
                    // no error state or validation.
                    if (!isEditMode) {
                        var assessmentTypeExpanded by remember { mutableStateOf(false) }
                        ExposedDropdownMenuBox(
                            expanded = assessmentTypeExpanded,
                            onExpandedChange = { if (!isSaving) assessmentTypeExpanded = !assessmentTypeExpanded },
                        ) {
                            OutlinedTextField(
                                value = assessmentType,
                                onValueChange = {},
                                modifier = Modifier
                                    .menuAnchor()
                                    .fillMaxWidth(),
                                label = { Text("Assessment Type") },
                                readOnly = true,
                                enabled = !isSaving,
                                singleLine = true,
                                trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = assessmentTypeExpanded) },
                            )
                            ExposedDropdownMenu(
                                expanded = assessmentTypeExpanded,
                                onDismissRequest = { assessmentTypeExpanded = false },
                            ) {
                                TosAssessmentTypeOptions.forEach { option ->
                                    DropdownMenuItem(
                                        text = { Text(option) },
                                        onClick = {
                                            assessmentType = option
                                            assessmentTypeExpanded = false
                                        },
                                    )
                                }
                            }
                        }
                    } else {
                        OutlinedTextField(
                            value = assessmentType,
                            onValueChange = {},
                            modifier = Modifier.fillMaxWidth(),
                            label = { Text("Assessment Type") },
                            enabled = false,
                            singleLine = true,
                        )
                    }
                    if (!isEditMode) {
                        var semesterExpanded by remember { mutableStateOf(false) }
                        ExposedDropdownMenuBox(
                            expanded = semesterExpanded,
                            onExpandedChange = { if (!isSaving) semesterExpanded = !semesterExpanded },
                        ) {
                            OutlinedTextField(
                                value = semester,
                                onValueChange = {},
                                modifier = Modifier
                                    .menuAnchor()
                                    .fillMaxWidth(),
                                label = { Text("Semester") },
                                enabled = !isSaving,
                                readOnly = true,
                                singleLine = true,
                                trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = semesterExpanded) },
                                placeholder = { Text("Select semester") },
                            )
                            ExposedDropdownMenu(
                                expanded = semesterExpanded,
                                onDismissRequest = { semesterExpanded = false },
                            ) {
                                // The options come from the caller; with an empty list the menu
                                // opens with no items, the semester stays blank, and it is saved
                                // as null.
                                registrationSemesters.forEach { option ->
                                    DropdownMenuItem(
                                        text = { Text(option) },
                                        onClick = {
                                            semester = option
                                            semesterExpanded = false
                                        },
                                    )
                                }
                            }
                        }
                    } else {
                        OutlinedTextField(
                            value = semester,
                            onValueChange = {},
                            modifier = Modifier.fillMaxWidth(),
                            label = { Text("Semester") },
                            enabled = false,
                            singleLine = true,
                        )
                    }
                    // The school year is optional, like the semester; leaving it unselected sends
                    // null through validateAndSave.
                    if (!isEditMode) {
                        var schoolYearExpanded by remember { mutableStateOf(false) }
                        ExposedDropdownMenuBox(
                            expanded = schoolYearExpanded,
                            onExpandedChange = { if (!isSaving) schoolYearExpanded = !schoolYearExpanded },
                        ) {
                            // Because readOnly is true, typing never reaches this onValueChange,
                            // so the year is only set by picking a menu item.
                            OutlinedTextField(
                                value = schoolYear,
                                onValueChange = { schoolYear = it },
                                modifier = Modifier
                                    .menuAnchor()
                                    .fillMaxWidth(),
                                label = { Text("School Year") },
                                enabled = !isSaving,
                                readOnly = true,
                                singleLine = true,
                                trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = schoolYearExpanded) },
                                placeholder = { Text("Select school year (e.g. 2025-2026)") },
                            )
                            ExposedDropdownMenu(
                                expanded = schoolYearExpanded,
                                onDismissRequest = { schoolYearExpanded = false },
                            ) {
                                // The placeholder shows a sample year format, but the values
                                // listed here come from generateAdminSchoolYearOptions as
                                // returned.
                                schoolYearOptions.forEach { option ->
                                    DropdownMenuItem(
                                        text = { Text(option) },
                                        onClick = {
                                            schoolYear = option
                                            schoolYearExpanded = false
                                        },
                                    )
                                }
                            }
                        }
                    } else {
                        OutlinedTextField(
                            value = schoolYear,
                            onValueChange = {},
                            modifier = Modifier.fillMaxWidth(),
                            label = { Text("School Year") },
                            enabled = false,
                            singleLine = true,
                        )
                    }
                    // Non-digit characters are stripped as they are typed, so pasting "12a" leaves
                    // "12", and a minus sign can never appear.
                    OutlinedTextField(
                        value = totalItemsText,
                        onValueChange = {
                            totalItemsText = it.filter { c -> c.isDigit() }
                            totalItemsError = null
                        },
                        modifier = Modifier.fillMaxWidth(),
                        label = { Text("Total Items") },
                        isError = totalItemsError != null,
                        supportingText = totalItemsError?.let { error -> { Text(error, color = MaterialTheme.colorScheme.error) } },
                        singleLine = true,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                        enabled = !isSaving,
                    )
                    // The Decimal keyboard only suggests the allowed input; the filter is what
                    // actually limits the text to digits and dots.
                    OutlinedTextField(
                        value = totalHoursText,
                        onValueChange = {
                            totalHoursText = it.filter { c -> c.isDigit() || c == '.' }
                            totalHoursError = null
                        },
                        modifier = Modifier.fillMaxWidth(),
                        label = { Text("Total Hours") },
                        isError = totalHoursError != null,
                        supportingText = totalHoursError?.let { error -> { Text(error, color = MaterialTheme.colorScheme.error) } },
                        singleLine = true,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                        enabled = !isSaving,
                    )
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                    ) {
                        // Cancel calls onDismiss directly and is disabled during a save, which
                        // matches the guard on onDismissRequest above.
                        OutlinedButton(
                            onClick = onDismiss,
                            modifier = Modifier.weight(1f),
                            enabled = !isSaving,
                            shape = RoundedCornerShape(14.dp),
                        ) {
                            Text("Cancel")
                        }
                        // This button only runs validation; the dialog stays open after onSave, so
                        // closing it or setting isSaving is up to the caller.
                        Button(
                            onClick = { validateAndSave() },
                            modifier = Modifier.weight(1f),
                            enabled = !isSaving,
                            shape = RoundedCornerShape(14.dp),
                            contentPadding = PaddingValues(vertical = 12.dp),
                        ) {
                            Text(if (isEditMode) "Save" else "Create")
                        }
                    }
                }
            }
        }
    }

    // This dialog is declared after the form dialog, outside its content, and appears only after a
    // create-mode subject tap with no classes.
    if (showNoClassesDialog) {
        // Going to manage classes hides this prompt, then calls onDismiss to close the form, and
        // only then calls onNavigateToManageClasses, so the unsaved form input is dropped.
        NoClassesYetDialog(
            onDismiss = { showNoClassesDialog = false },
            onGoToManageClasses = {
                showNoClassesDialog = false
                onDismiss()
                onNavigateToManageClasses()
            },
        )
    }
}
