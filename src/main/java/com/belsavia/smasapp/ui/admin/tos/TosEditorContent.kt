/*
 * Lays out the create-or-edit form for a TOS as a padded column with a fixed heading, a scrollable
 * middle holding the title, class, assessment type, term and total fields, and a fixed action row.
 * Every editable value and its error message lives in a MutableState holder owned by the caller,
 * and each input writes back through a handler remembered against its holder. The Save button
 * hands every value and holder, together with onSave, to TosFormSubmitAction. While isSaving is
 * true, the three text fields and both buttons are disabled.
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.ui.admin.AdminDropdownField
import com.belsavia.smasapp.ui.admin.adminHeadingColor
import com.belsavia.smasapp.ui.admin.adminMutedTextColor
import com.belsavia.smasapp.ui.admin.adminTextFieldColors
import model.CreateTosRequest
import app.dto.StudentClassSummary
import app.dto.TosSummaryItem

/**
 * Form state is hoisted: the MutableState parameters belong to the caller and outlive
 * recomposition here, while the plain parameters are read-only inputs that the caller recomputes.
 */
@Composable
internal fun TosEditorContent(
    isEditMode: Boolean,
    isSaving: Boolean,
    title: MutableState<String>,
    classesRefreshError: String?,
    selectedClass: StudentClassSummary?,
    seedClassMissing: Boolean,
    seed: TosSummaryItem?,
    classOptions: List<StudentClassSummary>,
    selectedClassId: MutableState<String>,
    derivedSubjectCode: String,
    assessmentType: MutableState<String>,
    titleError: MutableState<String?>,
    classError: MutableState<String?>,
    showNoClassesDialog: MutableState<Boolean>,
    registrationSemesters: List<String>,
    semester: MutableState<String?>,
    schoolYearOptions: List<String>,
    schoolYear: MutableState<String?>,
    totalItemsText: MutableState<String>,
    totalHoursText: MutableState<String>,
    totalItemsError: MutableState<String?>,
    totalHoursError: MutableState<String?>,
    onDismiss: () -> Unit,
    onSave: (CreateTosRequest) -> Unit
) {
    Column(modifier = Modifier.padding(20.dp)) {
        Text(
            text = if (isEditMode) "Edit TOS" else "Create TOS",
            color = adminHeadingColor(),
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.titleLarge
        )
        Text(
            text = "Set up the basic details for this assessment blueprint.",
            modifier = Modifier.padding(top = 2.dp, bottom = 14.dp),
            color = adminMutedTextColor(),
            style = MaterialTheme.typography.bodySmall
        )
        HorizontalDivider()
        // weight(1f, fill = false) gives this column only the space left after the heading,
        // dividers and button row, without stretching it when the content is shorter, so the
        // actions stay on screen and only the fields scroll when the form is too tall.
        Column(
            modifier = Modifier
                .weight(1f, fill = false)
                .verticalScroll(rememberScrollState())
                .padding(top = 14.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp)
        ) {
            // The change handler gets both the title holder and its error holder and is remembered
            // on the title holder, so the same handler is reused across recompositions; the error
            // text and the isError flag both read titleError.
            OutlinedTextField(
                value = title.value,
                onValueChange = remember(title) { TitleChangeHandler(title, titleError) },
                modifier = Modifier.fillMaxWidth(),
                enabled = !isSaving,
                label = TosEditorLambdas.lambda1,
                placeholder = TosEditorLambdas.lambda2,
                supportingText = { TitleErrorText(titleError) },
                isError = titleError.value != null,
                singleLine = true,
                colors = adminTextFieldColors()
            )
            // A blank refresh error is treated as no error.
            val refreshError = if (classesRefreshError == null || classesRefreshError.isBlank()) null else classesRefreshError
            // The refresh error sits directly above the class dropdown, so a failed class reload
            // is shown next to the field it affects.
            if (refreshError != null) {
                Text(
                    text = refreshError,
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.bodySmall
                )
            }
            // The shown class label comes first from the current selection; otherwise, when the
            // seed's class is missing from the list, its raw id is shown, for example "Previously
            // linked class (42)" for classId 42; in any other case it is an empty string.
            val value = if (selectedClass != null) {
                formatClassLabel(selectedClass)
            } else if (seedClassMissing) {
                "Previously linked class (${seed?.classId})"
            } else ""
            // Options are the class names, and ClassOptionLabelResolver gets the full class list
            // to map them. Selection goes through SelectClassIdAction, which also holds
            // classError. onNoOptions is remembered without a key, so the action built on first
            // composition is kept for as long as this stays in composition.
            AdminDropdownField(
                "Class",
                value,
                "Select a class",
                classOptions.map { it.name },
                remember(selectedClassId) { SelectClassIdAction(selectedClassId, classError) },
                ClassOptionLabelResolver(classOptions),
                onNoOptions = remember { ShowNoClassesDialogAction(showNoClassesDialog) }
            )
            // The subject code is worked out by the caller from the chosen class; the line is
            // hidden while that code is blank.
            if (!derivedSubjectCode.isBlank()) {
                Text(
                    text = "Subject code: $derivedSubjectCode",
                    color = adminMutedTextColor(),
                    style = MaterialTheme.typography.bodySmall
                )
            }
            // This note appears alongside the placeholder label above, so an edited TOS whose
            // class was dropped from the active list explains why no current class is shown.
            if (seedClassMissing) {
                Text(
                    text = "This TOS references a class that is no longer in your active class list. Saving keeps that historical link unless you choose a current class.",
                    color = adminMutedTextColor(),
                    style = MaterialTheme.typography.bodySmall
                )
            }
            // The error is read once into a local val, so the null check smart-casts it for the
            // Text below.
            val classErrorText = classError.value
            if (classErrorText != null) {
                Text(
                    text = classErrorText,
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.bodySmall
                )
            }
            // Assessment type has no clear option, so once a type is picked it can only be swapped
            // for another entry from assessmentTypeOptions().
            AdminDropdownField(
                "Assessment Type",
                assessmentType.value,
                "Select type",
                assessmentTypeOptions(),
                remember(assessmentType) { AssessmentTypeChanged(assessmentType) }
            )
            // Semester and school year each get a Box with weight 1f, so the two dropdowns split
            // the row width equally.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                Box(modifier = Modifier.weight(1f)) {
                    // Semester is nullable: a pick goes through TosSemesterChangeHandler and the
                    // clear entry through ClearSemesterAction2, both remembered against the same
                    // holder.
                    AdminDropdownField(
                        "Semester",
                        semester.value,
                        "Use active term",
                        registrationSemesters,
                        remember(semester) { TosSemesterChangeHandler(semester) },
                        allowClear = true,
                        clearLabel = "Use active term",
                        onClear = remember(semester) { ClearSemesterAction2(semester) }
                    )
                }
                Box(modifier = Modifier.weight(1f)) {
                    // School year works like semester: picks go through SchoolYearChangeHandler2,
                    // clearing goes through ClearSchoolYearAction2, and the holder's value may be
                    // null.
                    AdminDropdownField(
                        "School Year",
                        schoolYear.value,
                        "Use active term",
                        schoolYearOptions,
                        remember(schoolYear) { SchoolYearChangeHandler2(schoolYear) },
                        allowClear = true,
                        clearLabel = "Use active term",
                        onClear = remember(schoolYear) { ClearSchoolYearAction2(schoolYear) }
                    )
                }
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                // KeyboardType.Number only picks the soft keyboard layout; it does not stop other
                // characters being pasted or typed on a hardware keyboard, so the value stays a
                // String that must be parsed later.
                OutlinedTextField(
                    value = totalItemsText.value,
                    onValueChange = remember(totalItemsText) { TotalItemsTextChangeHandler(totalItemsText, totalItemsError) },
                    modifier = Modifier.weight(1f),
                    enabled = !isSaving,
                    label = TosEditorLambdas.lambda3,
                    placeholder = TosEditorLambdas.lambda4,
                    supportingText = { TotalItemsErrorText2(totalItemsError) },
                    isError = totalItemsError.value != null,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    singleLine = true,
                    colors = adminTextFieldColors()
                )
                // The Decimal keyboard allows fractional hours such as "1.5"; like the items
                // field, the text is not restricted, and errors are tracked in totalHoursError.
                OutlinedTextField(
                    value = totalHoursText.value,
                    onValueChange = remember(totalHoursText) { TotalHoursTextChangeHandler(totalHoursText, totalHoursError) },
                    modifier = Modifier.weight(1f),
                    enabled = !isSaving,
                    label = TosEditorLambdas.lambda5,
                    placeholder = TosEditorLambdas.lambda6,
                    supportingText = { TotalHoursErrorText(totalHoursError) },
                    isError = totalHoursError.value != null,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                    singleLine = true,
                    colors = adminTextFieldColors()
                )
            }
        }
        // This divider and the action row sit outside the scrolling column, so Cancel and Save
        // remain visible however far the fields are scrolled.
        HorizontalDivider(modifier = Modifier.padding(top = 14.dp))
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = 14.dp),
            horizontalArrangement = Arrangement.End
        ) {
            TextButton(
                onClick = onDismiss,
                enabled = !isSaving,
                content = TosEditorLambdas.lambda7
            )
            // The action is not remembered, so it is rebuilt on every recomposition. The plain
            // values (subject code, mode, selected class, seed) are therefore fixed to this
            // composition, while the MutableState holders are passed by reference. The arguments
            // are positional and must keep the order TosFormSubmitAction declares.
            Button(
                onClick = TosFormSubmitAction(
                    derivedSubjectCode,
                    isEditMode,
                    selectedClass,
                    seedClassMissing,
                    onSave,
                    seed,
                    title,
                    totalItemsText,
                    totalHoursText,
                    titleError,
                    selectedClassId,
                    classError,
                    totalItemsError,
                    totalHoursError,
                    assessmentType,
                    semester,
                    schoolYear
                ),
                modifier = Modifier.padding(start = 8.dp),
                enabled = !isSaving
            ) {
                // SaveButtonLambda returns a content function chosen from both flags, and it is
                // invoked here with the button's RowScope receiver.
                SaveButtonLambda(isSaving, isEditMode)(this)
            }
        }
    }
}
