/*
 * Renders the body of a dialog that creates or edits a TOS, keeping no state of its own: every
 * value, error message and the no-classes flag live in MutableState holders passed in by the
 * caller. The title, subject code and both number fields write straight into their state and clear
 * their own error on edit. The save button checks those four values, writes all four error states,
 * and calls onSave with a TosFormValues only when every check passes. isEditMode picks the heading
 * and button wording, and isSaving disables the text fields and buttons.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.data.model.StudentClassSummary
import app.dto.TosSummaryItem
import com.belsavia.smasapp.ui.admin.SelectionField
import com.belsavia.smasapp.ui.admin.adminOutlinedTextFieldColors
import com.belsavia.smasapp.ui.admin.adminThemeInk
import com.belsavia.smasapp.ui.admin.adminThemeMuted

/**
 * Because the caller owns every MutableState, it can pre-fill the form, read the values, or set
 * errors itself, and anything written here is visible to it straight away. seed is read only for
 * its id, at save time.
 */
@Composable
private fun TosCreateEditDialogContent(
    isEditMode: Boolean,
    isSaving: Boolean,
    title: MutableState<String>,
    subjectCodeOptions: List<String>,
    subjectCode: MutableState<String>,
    assessmentType: MutableState<String>,
    titleError: MutableState<String?>,
    subjectCodeError: MutableState<String?>,
    classes: List<StudentClassSummary>,
    showNoClassesDialog: MutableState<Boolean>,
    registrationSemesters: List<String>,
    semester: MutableState<String>,
    schoolYearOptions: List<String>,
    schoolYear: MutableState<String>,
    totalItemsText: MutableState<String>,
    totalHoursText: MutableState<String>,
    totalItemsError: MutableState<String?>,
    totalHoursError: MutableState<String?>,
    onDismiss: () -> Unit,
    onSave: (TosFormValues) -> Unit,
    seed: TosSummaryItem?,
) {
    Column(
        modifier = Modifier.padding(20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The heading uses the same isEditMode flag that later chooses the save button wording.
        Text(
            text = if (isEditMode) "Edit TOS" else "Create TOS",
            color = adminThemeInk(),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleLarge,
        )
        Text(
            text = "Set up the basic details for this assessment blueprint.",
            color = adminThemeMuted(),
            style = MaterialTheme.typography.bodySmall,
            modifier = Modifier.padding(top = 2.dp, bottom = 14.dp),
        )
        HorizontalDivider()
        // weight(1f, fill = false) lets this middle column shrink and scroll when the dialog runs
        // out of height, so the heading above and the buttons below stay on screen; with fill =
        // false it does not stretch when the form is short.
        Column(
            modifier = Modifier
                .weight(1f, fill = false)
                .verticalScroll(rememberScrollState())
                .padding(top = 14.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp),
        ) {
            // The raw text is stored untrimmed; trimming happens only when Save is pressed.
            OutlinedTextField(
                value = title.value,
                onValueChange = { newValue ->
                    title.value = newValue
                    if (titleError.value != null) {
                        // The null check skips a state write when there is no error to clear.
                        titleError.value = null
                    }
                },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Title") },
                placeholder = { Text("Enter a title") },
                supportingText = {
                    if (titleError.value != null) {
                        Text(
                            text = titleError.value.orEmpty(),
                            color = MaterialTheme.colorScheme.error,
                        )
                    }
                },
                isError = titleError.value != null,
                singleLine = true,
                colors = adminOutlinedTextFieldColors(),
                enabled = !isSaving,
            )
            // optionLabel shows the first class whose subjectCode matches, as code and subject
            // name (for example "MATH101 - Algebra"), and falls back to the bare code when no
            // class matches. The stored value is always the plain code.
            SelectionField(
                label = "Subject Code",
                value = subjectCode.value,
                placeholder = "Select a subject",
                options = subjectCodeOptions,
                onValueChange = { newValue ->
                    subjectCode.value = newValue
                    if (subjectCodeError.value != null) {
                        // Picking any subject removes a "Subject code is required." message left
                        // by an earlier Save.
                        subjectCodeError.value = null
                    }
                },
                optionLabel = { code ->
                    classes.firstOrNull { it.subjectCode == code }
                        ?.let { "$code - ${it.subjectName}" }
                        ?: code
                },
                onBeforeExpandCancelled = { showNoClassesDialog.value = true },
            )
            // SelectionField is given no error parameter here, so the subject code error is drawn
            // as separate red text below it.
            subjectCodeError.value?.let { error ->
                Text(
                    text = error,
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            // Assessment type is never validated, so whatever this state holds, even an empty
            // string, goes into TosFormValues unchanged.
            SelectionField(
                label = "Assessment Type",
                value = assessmentType.value,
                placeholder = "Select type",
                options = TosAssessmentTypeOptions,
                onValueChange = { assessmentType.value = it },
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.Top,
            ) {
                Box(
                    modifier = Modifier.weight(1f),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // Clearing sets the semester to an empty string, which brings back the "Use
                    // active term" placeholder, and that empty string is what reaches
                    // TosFormValues.
                    SelectionField(
                        label = "Semester",
                        value = semester.value,
                        placeholder = "Use active term",
                        options = registrationSemesters,
                        onValueChange = { semester.value = it },
                        clearable = true,
                        clearLabel = "Use active term",
                        onClear = { semester.value = "" },
                    )
                }
                Box(
                    modifier = Modifier.weight(1f),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // School year follows the same rule as semester: clearing stores an empty
                    // string and shows "Use active term".
                    SelectionField(
                        label = "School Year",
                        value = schoolYear.value,
                        placeholder = "Use active term",
                        options = schoolYearOptions,
                        onValueChange = { schoolYear.value = it },
                        clearable = true,
                        clearLabel = "Use active term",
                        onClear = { schoolYear.value = "" },
                    )
                }
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // Only digits are kept, so a paste of "5 0" becomes "50". At save, toIntOrNull
                // then fails only on empty text or on a value above Int.MAX_VALUE, such as
                // "3000000000".
                OutlinedTextField(
                    value = totalItemsText.value,
                    onValueChange = { newValue ->
                        totalItemsText.value = newValue.filter { it.isDigit() }
                        if (totalItemsError.value != null) {
                            totalItemsError.value = null
                        }
                    },
                    modifier = Modifier.weight(1f),
                    label = { Text("Total Items") },
                    placeholder = { Text("e.g. 50") },
                    supportingText = {
                        if (totalItemsError.value != null) {
                            Text(
                                text = totalItemsError.value.orEmpty(),
                                color = MaterialTheme.colorScheme.error,
                            )
                        }
                    },
                    isError = totalItemsError.value != null,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    singleLine = true,
                    colors = adminOutlinedTextFieldColors(),
                    enabled = !isSaving,
                )
                // Digits and dots are kept, so the text can still be malformed. At save ".5"
                // parses to 0.5, but "1.2.3" gives null and shows "Enter valid hours.".
                OutlinedTextField(
                    value = totalHoursText.value,
                    onValueChange = { newValue ->
                        totalHoursText.value = newValue.filter { it.isDigit() || it == '.' }
                        if (totalHoursError.value != null) {
                            totalHoursError.value = null
                        }
                    },
                    modifier = Modifier.weight(1f),
                    label = { Text("Total Hours") },
                    placeholder = { Text("e.g. 12") },
                    supportingText = {
                        if (totalHoursError.value != null) {
                            Text(
                                text = totalHoursError.value.orEmpty(),
                                color = MaterialTheme.colorScheme.error,
                            )
                        }
                    },
                    isError = totalHoursError.value != null,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                    singleLine = true,
                    colors = adminOutlinedTextFieldColors(),
                    enabled = !isSaving,
                )
            }
        }
        // The divider marks where the scrolling area ends and the fixed button row begins.
        HorizontalDivider(
            modifier = Modifier.padding(top = 14.dp),
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 14.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top,
        ) {
            // Cancel only forwards onDismiss and is disabled while isSaving is true.
            TextButton(
                onClick = onDismiss,
                enabled = !isSaving,
            ) {
                Text("Cancel")
            }
            // All four error states are assigned before the final check, so every failing field
            // shows its message at once rather than only the first. For example, title "  Quiz 1
            // ", items "50" and hours "12" become "Quiz 1", 50 and 12.0, all checks pass and
            // onSave runs. With an empty title and items "", both the title and items messages
            // appear and nothing is saved.
            Button(
                onClick = {
                    // Validate every field before handing the values to the caller
                    val trimmedTitle = title.value.trim()
                    val totalItems = totalItemsText.value.toIntOrNull()
                    val totalHours = totalHoursText.value.toDoubleOrNull()
                    titleError.value = if (trimmedTitle.isEmpty()) "Title is required." else null
                    subjectCodeError.value = if (subjectCode.value.isBlank()) "Subject code is required." else null
                    totalItemsError.value = if (totalItems == null) "Enter a valid number of items." else null
                    totalHoursError.value = if (totalHours == null) "Enter valid hours." else null
                    if (
                        titleError.value == null &&
                        subjectCodeError.value == null &&
                        totalItems != null &&
                        totalHours != null
                    ) {
                        // id is null when there is no seed, so the caller can tell a create from
                        // an edit. The subject code is passed as selected and is not trimmed.
                        // Nothing here sets isSaving; the caller must flip it after receiving
                        // these values.
                        onSave(
                            TosFormValues(
                                id = seed?.id,
                                title = trimmedTitle,
                                subjectCode = subjectCode.value,
                                assessmentType = assessmentType.value,
                                semester = semester.value,
                                schoolYear = schoolYear.value,
                                totalItems = totalItems,
                                totalHours = totalHours,
                            ),
                        )
                    }
                },
                modifier = Modifier.padding(start = 8.dp),
                enabled = !isSaving,
            ) {
                // isSaving is checked first, so "Saving..." replaces both the edit and the create
                // label while a save runs.
                Text(
                    text = when {
                        isSaving -> "Saving..."
                        isEditMode -> "Save Changes"
                        else -> "Create TOS"
                    },
                )
            }
        }
    }
}
