/*
 * Validates the assignment form state and, when it passes, builds one save request and hands it to
 * onSave with a list copy of the pending attachments. Text fields are trimmed, max points are
 * parsed as a double, and due date and time are combined into one timestamp string. The checks run
 * in the order title, max points, then due date, so only the first failure sets localError, and a
 * passing form clears localError before onSave is called.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminClassTaskSaveRequest
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import java.util.regex.Pattern

internal class SaveAssignmentAction(
    private val onSave: (AdminClassTaskSaveRequest, List<*>) -> Unit,
    private val pendingAttachments: SnapshotStateList<*>,
    private val title: MutableState<String>,
    private val maxPoints: MutableState<String>,
    private val dueDate: MutableState<String>,
    private val dueTime: MutableState<String>,
    private val localError: MutableState<String?>,
    private val taskType: MutableState<String?>,
    private val instructions: MutableState<String>,
    private val includeInGradebook: MutableState<Boolean>,
    private val gradebookSeasonKey: MutableState<String>,
    private val gradebookGroup: MutableState<String>,
    private val allowSubmission: MutableState<Boolean>,
    private val allowLateSubmission: MutableState<Boolean>,
    private val allowResubmit: MutableState<Boolean>,
    private val publishStatus: MutableState<String>,
    private val referenceLink: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        val t = title.value.trim()
        // Blank input yields null, and so does non-numeric text. The later check tells these two
        // cases apart by looking at the raw field.
        val mp = maxPoints.value.trim().takeIf { it.isNotBlank() }?.toDoubleOrNull()
        val dd = dueDate.value.trim()
        val dt = dueTime.value.trim()
        // Both fields empty means no due date; otherwise both must be valid.
        val dueOut = if (dd.isBlank() && dt.isBlank()) {
            null
        } else {
            // The date must match the four-two-two digit shape exactly. This checks only the
            // format, not whether the month or day exists.
            val m = Pattern.compile("\\d{4}-\\d{2}-\\d{2}").matcher(dd)
            val hm = AdminColors.normalizeTime(dt)
            // On success, ":00" seconds are appended to whatever normalizeTime returns. A date
            // with a blank time, or a time with a blank date, fails here and gets the sentinel.
            if (!m.matches() || hm == null) "__INVALID__" else "${dd}T$hm:00"
        }
        when {
            t.isBlank() -> localError.value = "Title is required."
            // This checks the untrimmed field, so whitespace-only input passes and is sent as null
            // points.
            maxPoints.value.isNotBlank() && mp == null -> localError.value = "Max points must be a number."
            dueOut == "__INVALID__" -> localError.value = "Use due date YYYY-MM-DD and time HH:mm."
            else -> {
                localError.value = null
                // The gradebook key and group are sent only when includeInGradebook is set. The
                // submission type is always "File".
                onSave(
                    AdminClassTaskSaveRequest(
                        title = t,
                        task_type = taskType.value,
                        instructions = instructions.value.trim(),
                        dueDate = dueOut,
                        max_points = mp,
                        gradebookPeriodKey = if (includeInGradebook.value) gradebookSeasonKey.value else null,
                        gradebook_group = if (includeInGradebook.value) {
                            // Only the exact label "Performance Task" maps to performance. Any
                            // other group value becomes written.
                            if (gradebookGroup.value == "Performance Task") "performance" else "written"
                        } else null,
                        allow_submission = allowSubmission.value,
                        allow_late_submission = allowLateSubmission.value,
                        allow_resubmit = allowResubmit.value,
                        submission_type = "File",
                        status = publishStatus.value,
                        reference_link = referenceLink.value.trim(),
                    ),
                    pendingAttachments.toList(),
                )
            }
        }
    }
}
