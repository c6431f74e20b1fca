/*
 * Shows an editable form for the header fields of one TOS detail, seeded from the loaded `detail`,
 * and saves the edits through the admin API. The seven field states and the baseline snapshot
 * share the remember keys `tos_id` and `updated_at`, so a different or freshly updated detail
 * resets all of them together. Back compares the fields with that baseline and asks before
 * discarding changes. Continue validates every field, skips the request when nothing changed, and
 * otherwise sends an update in a coroutine, calling `onSaved` only after the server reports
 * success.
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.dto.TosDetailItem
import app.dto.TosUpdateRequest
import com.belsavia.smasapp.network.AdminRetrofitClient
import com.belsavia.smasapp.ui.admin.SelectionField
import com.belsavia.smasapp.ui.admin.adminOutlinedTextFieldColors
import com.belsavia.smasapp.ui.admin.generateAdminSchoolYearOptions
import kotlinx.coroutines.launch

@Composable
fun TosStepAssessmentDetails(
    tosId: Int,
    detail: TosDetailItem,
    registrationSemesters: List<String>,
    onBack: () -> Unit,
    onSaved: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Captured here so the toasts shown inside the coroutine, which runs outside composition,
    // still have a context.
    val context = LocalContext.current
    // This scope is cancelled when the composable leaves composition, which also cancels a save
    // that is still running.
    val scope = rememberCoroutineScope()

    // Turns every value into the text form the fields edit, so the baseline can be compared with
    // the typed values. Null semester or school year becomes "", the same value the fields' clear
    // actions set. Numbers compare as text, so with total_items 40 the baseline is "40", and
    // typing "040" counts as a change even though it parses to 40.
    fun snapshotOf(item: TosDetailItem) = TosDetailsFormSnapshot(
        item.title,
        item.subject_code,
        item.assessment_type,
        item.semester ?: "",
        item.school_year ?: "",
        item.total_items.toString(),
        item.total_hours.toString()
    )

    // When a save returns a newer `updated_at`, this baseline and every field below it are rebuilt
    // from the new detail. Any unsaved typing is dropped at that point.
    val seed = remember(detail.tos_id, detail.updated_at) { snapshotOf(detail) }
    var title by remember(detail.tos_id, detail.updated_at) { mutableStateOf(seed.title) }
    var subjectCode by remember(detail.tos_id, detail.updated_at) { mutableStateOf(seed.subjectCode) }
    var assessmentType by remember(detail.tos_id, detail.updated_at) { mutableStateOf(seed.assessmentType) }
    var semester by remember(detail.tos_id, detail.updated_at) { mutableStateOf(seed.semester) }
    var schoolYear by remember(detail.tos_id, detail.updated_at) { mutableStateOf(seed.schoolYear) }
    var totalItemsText by remember(detail.tos_id, detail.updated_at) { mutableStateOf(seed.totalItemsText) }
    var totalHoursText by remember(detail.tos_id, detail.updated_at) { mutableStateOf(seed.totalHoursText) }
    // The error states have no remember keys, so they survive a reset of the fields. They are
    // cleared only by editing that field or by the next validation pass.
    var titleError by remember { mutableStateOf<String?>(null) }
    var subjectCodeError by remember { mutableStateOf<String?>(null) }
    var totalItemsError by remember { mutableStateOf<String?>(null) }
    var totalHoursError by remember { mutableStateOf<String?>(null) }
    var isSaving by remember { mutableStateOf(false) }
    var showDiscardDialog by remember { mutableStateOf(false) }
    // Built once and kept for as long as this composable stays in composition.
    val schoolYearOptions = remember { generateAdminSchoolYearOptions() }

    // Reads the live field states, so `isDirty` below is worked out again on every recomposition.
    fun currentSnapshot() = TosDetailsFormSnapshot(
        title, subjectCode, assessmentType, semester, schoolYear, totalItemsText, totalHoursText
    )

    // The form is dirty when the edited values differ from the loaded detail.
    val isDirty = currentSnapshot() != seed

    // With no edits this leaves at once. Otherwise the discard dialog at the end of the layout
    // decides.
    fun handleBack() {
        if (isDirty) {
            showDiscardDialog = true
        } else {
            onBack()
        }
    }

    // All four errors are assigned before any early return, so one tap shows a message on every
    // invalid field together.
    fun save() {
        val resolvedTitle = title.trim()
        val resolvedSubjectCode = subjectCode.trim()
        // Items must be a whole number: "12.5" fails to parse and reports "Enter a valid whole
        // number.", and "0" fails the greater-than-zero check. Hours accept decimals, so "1.5" and
        // "0" both pass.
        val parsedTotalItems = totalItemsText.trim().toIntOrNull()
        val parsedTotalHours = totalHoursText.trim().toDoubleOrNull()

        titleError = if (resolvedTitle.isBlank()) "Title is required." else null
        subjectCodeError = if (resolvedSubjectCode.isBlank()) "Subject code is required." else null
        totalItemsError = when {
            parsedTotalItems == null -> "Enter a valid whole number."
            parsedTotalItems <= 0 -> "Total items must be greater than 0."
            else -> null
        }
        totalHoursError = when {
            parsedTotalHours == null -> "Enter a valid number."
            parsedTotalHours < 0 -> "Total hours must not be negative."
            else -> null
        }

        // Validation runs even when nothing changed, so an unchanged but invalid baseline still
        // blocks `onSaved`.
        val hasErrors = listOf(titleError, subjectCodeError, totalItemsError, totalHoursError).any { it != null }
        if (hasErrors) return

        // Nothing changed: skip the update request and move on.
        if (!isDirty) {
            onSaved()
            return
        }

        // The non-null assertions inside rely on the early return above: reaching here means both
        // numbers parsed.
        // Set before launching, so a second quick tap returns early instead of sending another
        // request; the footer's buttons are disabled while it loads.
        if (isSaving) return
        isSaving = true
        // The values trimmed and parsed above are captured by the coroutine, so edits made after
        // the tap do not change the request.
        scope.launch {
            try {
                val api = AdminRetrofitClient.instance
                // A blank semester or school year is sent as null, which is what the "Use active
                // term" clear option produces. `status` passes through from `detail` unchanged.
                val response = api.updateTos(
                    tosId,
                    TosUpdateRequest(
                        title = resolvedTitle,
                        subject_code = resolvedSubjectCode,
                        assessment_type = assessmentType,
                        semester = semester.trim().takeIf { it.isNotBlank() },
                        school_year = schoolYear.trim().takeIf { it.isNotBlank() },
                        total_items = parsedTotalItems!!,
                        total_hours = parsedTotalHours!!,
                        status = detail.status
                    )
                )
                // A non-2xx Retrofit response usually has a null `body()`, so the failure message
                // then falls back to the HTTP code.
                val body = response.body()
                // Both the HTTP status and the body's own `success` flag must agree. An HTTP 200
                // carrying `success = false` still takes the failure branch.
                if (response.isSuccessful && body?.success == true) {
                    // The long toast appears only when the helper returns a message for the body's
                    // `status_reset_to_draft` value. The step then moves on either way.
                    tosStatusResetNotice(body.status_reset_to_draft)?.let { notice ->
                        Toast.makeText(context, notice, Toast.LENGTH_LONG).show()
                    }
                    onSaved()
                } else {
                    // A non-blank server message wins. Otherwise the toast reads, for example,
                    // "Could not save details (500)."
                    Toast.makeText(
                        context,
                        body?.message?.takeIf { it.isNotBlank() } ?: "Could not save details (${response.code()}).",
                        Toast.LENGTH_LONG
                    ).show()
                }
            } catch (e: Exception) {
                // Covers thrown failures such as a lost connection, where no response exists.
                Toast.makeText(
                    context,
                    e.message?.takeIf { it.isNotBlank() } ?: "Could not save details.",
                    Toast.LENGTH_LONG
                ).show()
            } finally {
                // Runs on success, failure and cancellation alike, so the fields and footer always
                // become usable again.
                isSaving = false
            }
        }
    }

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(14.dp)
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(14.dp)) {
            // Typing clears this field's error at once instead of waiting for the next save.
            OutlinedTextField(
                value = title,
                onValueChange = { title = it; titleError = null },
                modifier = Modifier.fillMaxWidth(),
                enabled = !isSaving,
                singleLine = true,
                isError = titleError != null,
                label = { Text("Title (e.g. MINOR EXAM 1)") },
                supportingText = { titleError?.let { err -> Text(err) } },
                colors = adminOutlinedTextFieldColors()
            )
            OutlinedTextField(
                value = subjectCode,
                onValueChange = { subjectCode = it; subjectCodeError = null },
                modifier = Modifier.fillMaxWidth(),
                enabled = !isSaving,
                singleLine = true,
                isError = subjectCodeError != null,
                label = { Text("Subject Code (e.g. IT111)") },
                supportingText = { subjectCodeError?.let { err -> Text(err) } },
                colors = adminOutlinedTextFieldColors()
            )
            // There is no clear action here, so the value stays either the loaded one or one of
            // the listed types.
            SelectionField(
                label = "Assessment Type",
                value = assessmentType,
                placeholder = "Select type",
                options = TosAssessmentTypeOptionsStep1,
                onSelected = { assessmentType = it }
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.Top
            ) {
                Box(modifier = Modifier.weight(1f)) {
                    // Clearing sets "", which `save()` sends as a null semester.
                    SelectionField(
                        label = "Semester",
                        value = semester,
                        placeholder = "Use active term",
                        options = registrationSemesters,
                        onSelected = { semester = it },
                        allowClear = true,
                        clearLabel = "Use active term",
                        onClear = { semester = "" }
                    )
                }
                Box(modifier = Modifier.weight(1f)) {
                    SelectionField(
                        label = "School Year",
                        value = schoolYear,
                        placeholder = "Use active term",
                        options = schoolYearOptions,
                        onSelected = { schoolYear = it },
                        allowClear = true,
                        clearLabel = "Use active term",
                        onClear = { schoolYear = "" }
                    )
                }
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.Top
            ) {
                // The number keyboard is only an input hint. Pasted or other text is still checked
                // by `toIntOrNull` in `save()`.
                OutlinedTextField(
                    value = totalItemsText,
                    onValueChange = { totalItemsText = it; totalItemsError = null },
                    modifier = Modifier.weight(1f),
                    enabled = !isSaving,
                    singleLine = true,
                    isError = totalItemsError != null,
                    label = { Text("Total Items") },
                    supportingText = { totalItemsError?.let { err -> Text(err) } },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    colors = adminOutlinedTextFieldColors()
                )
                OutlinedTextField(
                    value = totalHoursText,
                    onValueChange = { totalHoursText = it; totalHoursError = null },
                    modifier = Modifier.weight(1f),
                    enabled = !isSaving,
                    singleLine = true,
                    isError = totalHoursError != null,
                    label = { Text("Total Hours") },
                    supportingText = { totalHoursError?.let { err -> Text(err) } },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                    colors = adminOutlinedTextFieldColors()
                )
            }
        }

        // Back goes through `handleBack()`, so unsaved edits are caught by the dirty check.
        // `isSaving` feeds the footer's loading state.
        TosWizardStepFooter(
            backLabel = "Back to TOS Details",
            nextLabel = "Continue",
            isNextLoading = isSaving,
            primaryEnabled = true,
            onBack = { handleBack() },
            onNext = { save() },
            modifier = Modifier.padding(top = 12.dp)
        )
    }

    // Discarding leaves without saving anything. Dismissing keeps every edit in the form.
    if (showDiscardDialog) {
        TosDiscardDialog(
            onDiscard = {
                showDiscardDialog = false
                onBack()
            },
            onDismiss = { showDiscardDialog = false }
        )
    }
}

/**
 * These are the only values the assessment type selector can pick.
 */
private val TosAssessmentTypeOptionsStep1 = listOf("MINOR", "MIDTERM", "FINAL")
