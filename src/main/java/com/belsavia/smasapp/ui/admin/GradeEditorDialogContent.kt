/*
 * Wraps a grade editor dialog call as a two-argument function. It holds every dialog argument plus
 * three integer masks from construction; invoke takes the Composer from its first argument,
 * ignores the second and forwards everything to AdminColors.GradeEditorDialog.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.dto.AdminSubjectGradebookAssessmentItem
import app.dto.GradingSystemConfig
import app.dto.GradingTerm
import kotlin.jvm.internal.Lambda

class GradeEditorDialogContent(
  private val terms: List<GradingTerm>,
  private val grading: GradingSystemConfig,
  private val subjectCode: String,
  private val classId: String,
  private val classLabel: String,
  private val onDismiss: Function0<*>,
  private val onSave: Function1<*, *>,
  private val seed: AdminSubjectGradebookAssessmentItem?,
  private val defaultCategory: AssessmentCategory?,
  private val defaultSeason: String?,
  private val defaultDisplayOrder: Int?,
  private val changed: Int,
  private val changed1: Int,
  private val default: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
  override fun invoke(
    p1: Any?,
    p2: Any?
  ): Any? {
    val `$composer` = p1 as Composer
    // Bit 0 of the first mask is set before forwarding, which Compose reads as a forced call, so
    // the dialog recomposes rather than skipping; the other two masks go through as stored.
    AdminColors.GradeEditorDialog(
      terms,
      grading,
      subjectCode,
      classId,
      classLabel,
      onDismiss,
      onSave,
      seed,
      defaultCategory,
      defaultSeason,
      defaultDisplayOrder,
      `$composer`,
      updateChangedFlags(changed or 1),
      updateChangedFlags(changed1),
      default,
    )
    return Unit
  }
}
