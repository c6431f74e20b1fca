/*
 * Shows and validates an edit form for one TOS detail record, then hands control back through
 * onBack or onSaved. An immutable snapshot of the record's values is built first, and one editable
 * state per field is seeded from it; both are keyed on the record's id and updated_at. Each
 * recomposition rebuilds a snapshot from the current fields and compares it with the original to
 * get isDirty. isDirty decides whether Back asks for confirmation through the discard dialog, and
 * whether Continue shows a toast before onSaved.
 */
package com.belsavia.smasapp.ui.admin.tos

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.ui.admin.AdminDropdownField
import com.belsavia.smasapp.ui.admin.adminTextFieldColors
import com.belsavia.smasapp.ui.admin.schoolYearOptions
import kotlinx.coroutines.launch
import app.dto.TosDetailItem

/**
 * These are the fixed choices for the assessment type dropdown; only the semester and school year
 * lists come from outside.
 */
private val TosAssessmentTypeOptionsStep1 = listOf("MINOR", "MIDTERM", "FINAL")

@Composable
fun TosDetailsContent(
    tosId: Int,
    detail: TosDetailItem,
    registrationSemesters: List<String>,
    onBack: () -> Unit,
    onSaved: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()

    // The form state is reset whenever a different detail record is shown.
    val detailSnapshot = remember(detail.id, detail.updated_at) {
        // Every value is stored as a string, so it can be compared directly with the text field
        // states. For example, a null semester becomes "" and a totalItems of 40 becomes "40".
        TosDetailsFormSnapshot(
            title = detail.title,
            subjectCode = detail.subjectCode,
            assessmentType = detail.assessmentType,
            semester = detail.semester.orEmpty(),
            schoolYear = detail.schoolYear.orEmpty(),
            totalItems = detail.totalItems.toString(),
            totalHours = detail.totalHours.toString(),
        )
    }

    // Keying every field on the same pair as the snapshot means a reloaded record with a newer
    // updated_at throws away local edits and reseeds from the fresh values.
    var title by remember(detail.id, detail.updated_at) { mutableStateOf(detailSnapshot.title) }
    var subjectCode by remember(detail.id, detail.updated_at) { mutableStateOf(detailSnapshot.subjectCode) }
    var assessmentType by remember(detail.id, detail.updated_at) { mutableStateOf(detailSnapshot.assessmentType) }
    var semester by remember(detail.id, detail.updated_at) { mutableStateOf(detailSnapshot.semester) }
    var schoolYear by remember(detail.id, detail.updated_at) { mutableStateOf(detailSnapshot.schoolYear) }
    var totalItemsText by remember(detail.id, detail.updated_at) { mutableStateOf(detailSnapshot.totalItems) }
    var totalHoursText by remember(detail.id, detail.updated_at) { mutableStateOf(detailSnapshot.totalHours) }

    // These error states are not keyed to the record, so they persist across a record change until
    // the matching field is edited or Continue runs again.
    var error1 by remember { mutableStateOf<String?>(null) }
    var error2 by remember { mutableStateOf<String?>(null) }
    var error3 by remember { mutableStateOf<String?>(null) }
    var error4 by remember { mutableStateOf<String?>(null) }
    var isSaving by remember { mutableStateOf(false) }
    var showBackConfirmation by remember { mutableStateOf(false) }

    // With no keys, the school year list is built once and kept for as long as this composable
    // stays in the composition.
    val schoolYearOptions = remember { schoolYearOptions() }

    // isDirty compares text, not parsed numbers. Changing total items from "40" to "040" counts as
    // an edit even though both parse to 40.
    val isDirty = !TosDetailsFormSnapshot(
        title = title,
        subjectCode = subjectCode,
        assessmentType = assessmentType,
        semester = semester,
        schoolYear = schoolYear,
        totalItems = totalItemsText,
        totalHours = totalHoursText,
    ).equals(detailSnapshot)

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(14.dp),
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(14.dp),
        ) {
            OutlinedTextField(
                value = title,
                onValueChange = {
                    title = it
                    error1 = null
                },
                modifier = Modifier.fillMaxWidth(),
                enabled = !isSaving,
                label = { Text("Title") },
                supportingText = { error1?.let { Text(it) } },
                isError = error1 != null,
                singleLine = true,
                colors = adminTextFieldColors(),
            )

            OutlinedTextField(
                value = subjectCode,
                onValueChange = {
                    subjectCode = it
                    error2 = null
                },
                modifier = Modifier.fillMaxWidth(),
                enabled = !isSaving,
                label = { Text("Subject Code") },
                supportingText = { error2?.let { Text(it) } },
                isError = error2 != null,
                singleLine = true,
                colors = adminTextFieldColors(),
            )

            AdminDropdownField(
                label = "Assessment Type",
                selected = assessmentType,
                placeholder = "Select type",
                options = TosAssessmentTypeOptionsStep1,
                onSelected = { assessmentType = it },
            )

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                Box(modifier = Modifier.weight(1f)) {
                    // Clearing sets the field to "", the same value the snapshot uses for a null
                    // semester. Clearing a field that started empty therefore leaves the form not
                    // dirty.
                    AdminDropdownField(
                        label = "Semester",
                        selected = semester,
                        placeholder = "Use active term",
                        options = registrationSemesters,
                        onSelected = { semester = it },
                        allowClear = true,
                        clearLabel = "Use active term",
                        onClear = { semester = "" },
                    )
                }
                Box(modifier = Modifier.weight(1f)) {
                    AdminDropdownField(
                        label = "School Year",
                        selected = schoolYear,
                        placeholder = "Use active term",
                        options = schoolYearOptions,
                        onSelected = { schoolYear = it },
                        allowClear = true,
                        clearLabel = "Use active term",
                        onClear = { schoolYear = "" },
                    )
                }
            }

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                // The number keyboard is only an input hint, so any text can still arrive here.
                // The Continue handler parses and rejects it.
                OutlinedTextField(
                    value = totalItemsText,
                    onValueChange = {
                        totalItemsText = it
                        error3 = null
                    },
                    modifier = Modifier.weight(1f),
                    enabled = !isSaving,
                    label = { Text("Total Items") },
                    supportingText = { error3?.let { Text(it) } },
                    isError = error3 != null,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    singleLine = true,
                    colors = adminTextFieldColors(),
                )
                OutlinedTextField(
                    value = totalHoursText,
                    onValueChange = {
                        totalHoursText = it
                        error4 = null
                    },
                    modifier = Modifier.weight(1f),
                    enabled = !isSaving,
                    label = { Text("Total Hours") },
                    supportingText = { error4?.let { Text(it) } },
                    isError = error4 != null,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                    singleLine = true,
                    colors = adminTextFieldColors(),
                )
            }
        }

        // The first callback handles Back and the second handles Continue.
        TosNavigationBar(
            "Back to TOS Details",
            "Continue",
            isSaving,
            true,
            {
                // Unsaved edits need a confirmation before leaving.
                if (isDirty) {
                    showBackConfirmation = true
                } else {
                    onBack()
                }
            },
            {
                // All four errors are assigned before any is checked, so every invalid field is
                // flagged in one pass instead of stopping at the first.
                error1 = if (title.isBlank()) "Title is required" else null
                error2 = if (subjectCode.isBlank()) "Subject code is required" else null
                // toIntOrNull gives null for "", "abc" or "12.5", and null falls back to 0. So
                // these, as well as "0" or "-3", all produce the error, while "25" passes.
                error3 = if ((totalItemsText.toIntOrNull() ?: 0) <= 0) "Enter a valid number of items" else null
                // Decimal input is accepted here, so "1.5" passes. "0", "-2" and unparseable text
                // fall back to or compare as 0.0 or less and fail.
                error4 = if ((totalHoursText.toDoubleOrNull() ?: 0.0) <= 0.0) "Enter valid hours" else null
                if (error1 == null && error2 == null && error3 == null && error4 == null) {
                    // An unchanged but valid form goes straight to onSaved without a toast.
                    if (!isDirty) {
                        onSaved()
                    } else {
                        scope.launch {
                            // While isSaving is true, the text fields are disabled; the finally
                            // block resets it even if onSaved throws.
                            isSaving = true
                            try {
                                Toast.makeText(context, "TOS details updated", Toast.LENGTH_SHORT).show()
                                onSaved()
                            } finally {
                                isSaving = false
                            }
                        }
                    }
                }
            },
            Modifier.padding(top = 12.dp),
        )
    }

    // The dialog takes a confirm callback that discards edits and leaves, and a dismiss callback
    // that only closes it.
    if (showBackConfirmation) {
        TosDiscardDialog(
            {
                // The flag is cleared before navigating, so the dialog is not left open if this
                // composable stays on screen.
                showBackConfirmation = false
                onBack()
            },
            { showBackConfirmation = false },
        )
    }
}
