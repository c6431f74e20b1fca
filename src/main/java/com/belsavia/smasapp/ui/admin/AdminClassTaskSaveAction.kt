/*
 * Validates the task form's state when called as a click handler. If the form is valid, it builds
 * an AdminClassTaskSaveRequest and passes it, with the pending attachments, to onSave. The checks
 * run in order (title, then points, then due date), and only the first failure is written to
 * localError.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

import com.belsavia.smasapp.data.model.AdminClassTaskSaveRequest

internal class AdminClassTaskSaveAction(
  private val onSave: (AdminClassTaskSaveRequest, List<AdminPendingTaskAttachment>) -> Unit,
  private val pendingAttachments: SnapshotStateList<AdminPendingTaskAttachment>,
  private val title: MutableState<String>,
  private val maxPoints: MutableState<String>,
  private val dueDate: MutableState<String>,
  private val dueTime: MutableState<String>,
  private val localError: MutableState<String?>,
  private val taskType: MutableState<String>,
  private val instructions: MutableState<String>,
  private val includeInGradebook: MutableState<Boolean>,
  private val gradebookSeason: MutableState<String>,
  private val gradebookGroup: MutableState<String>,
  private val allowSubmission: MutableState<Boolean>,
  private val allowLateSubmission: MutableState<Boolean>,
  private val allowResubmit: MutableState<Boolean>,
  private val publishStatus: MutableState<String>,
  private val referenceLink: MutableState<String>,
) : () -> Unit {
  override fun invoke() {
      val cleanTitle = title.value.trim()
      // A points field that is empty or holds only spaces becomes null, so the request carries no
      // max points instead of failing. For example, "  12 " gives 12.0.
      val cleanPoints = maxPoints.value.trim().ifBlank { null }
      val parsedPoints = cleanPoints?.toDoubleOrNull()
      // buildTaskDueAt returns "__INVALID__" when the date or time cannot be used, and that value
      // is checked below.
      val dueAt = buildTaskDueAt(dueDate.value, dueTime.value)
      when {
          cleanTitle.isBlank() -> localError.value = "Title is required."
          // Input that is not blank but cannot be parsed, such as "ten", fails here. Input with
          // only spaces is treated as blank and passes.
          maxPoints.value.isNotBlank() && parsedPoints == null -> localError.value = "Max points must be a number."
          dueAt == "__INVALID__" -> localError.value = "Use due date YYYY-MM-DD and time HH:mm."
          else -> {
              // A successful save clears any error message left from an earlier attempt.
              localError.value = null
              onSave(
                  AdminClassTaskSaveRequest(
                      title = cleanTitle,
                      taskType = taskType.value,
                      instructions = instructions.value.trim(),
                      dueAt = dueAt,
                      maxPoints = parsedPoints,
                      gradebookSeason = if (includeInGradebook.value) when (gradebookSeason.value) {
                          "Final" -> "final"
                          else -> "midterm"
                      } else null,
                      gradebookGroup = if (includeInGradebook.value) when (gradebookGroup.value) {
                          "Performance Task" -> "performance"
                          else -> "written"
                      } else null,
                      allowSubmission = allowSubmission.value,
                      allowLateSubmission = allowLateSubmission.value,
                      allowResubmit = allowResubmit.value,
                      submissionType = "File",
                      publishStatus = publishStatus.value,
                      referenceLink = referenceLink.value.trim(),
                  ),
                  pendingAttachments.toList(),
              )
          }
      }
  }
}
