/*
 * Renders the empty state shown when a TOS has no linked assessment, offering up to two actions.
 * TosAssessmentDraftHelper.availableCreationActions decides which buttons appear, based on server
 * support, the current assessment id and the status. Create passes every piece of screen state,
 * with the coroutine scope, to createAssessmentFromTos. Link only sets showLinkPicker so the
 * caller can open its picker. All state belongs to the caller and arrives as MutableState, so
 * changes made here recompose the enclosing screen.
 */
package com.belsavia.smasapp.ui.admin.tos

import app.dto.TosComplianceResponse

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.ui.admin.AdminColors
import com.belsavia.smasapp.ui.admin.AssessmentLinkMode
import com.belsavia.smasapp.ui.admin.TosAssessmentDraftHelper
import kotlinx.coroutines.CoroutineScope

@Composable
private fun AssessmentLinkSectionContent(
    current: TosAssessmentDetail,
    showLinkPicker: MutableState<Boolean>,
    createSupported: MutableState<Boolean>,
    coroutineScope: CoroutineScope,
    tosId: Int,
    onOpenQuizEditorById: (Int, Int?) -> Unit,
    isMutating: MutableState<Boolean>,
    mutationMessage: MutableState<String?>,
    isLoading: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    compliance: MutableState<TosComplianceResponse?>,
    tosDetail: MutableState<TosComplianceResponse?>,
    correctionCount: MutableState<Int>,
    examState: MutableState<ExamModel?>,
    quizDetail: MutableState<String?>,
) {
  Column(
      modifier = Modifier.padding(16.dp),
      verticalArrangement = Arrangement.spacedBy(10.dp)
  ) {
    Text(
        text = "No assessment linked yet.",
        color = AdminColors.primaryText(),
        style = MaterialTheme.typography.bodyMedium,
    )
    Text(
        text = "Create a new assessment from this TOS, or link an existing one, to see how well its questions cover the blueprint.",
        color = AdminColors.secondaryText(),
        style = MaterialTheme.typography.bodySmall,
    )

      // This is recomputed on every recomposition, so a change to createSupported, the assessment
      // id or the status switches the buttons without further wiring.
      val availableActions =
          TosAssessmentDraftHelper.availableCreationActions(
              supportsTosCreateAssessment = createSupported.value,
              assessmentId = current.assessmentId,
              status = current.status,
          )

      // The create button calls createAssessmentFromTos directly from its click handler. It is
      // disabled while isMutating is true, so no second action can start while a mutation is
      // running.
      if (AssessmentLinkMode.CreateNewAssessment in availableActions) {
          Button(
              onClick = {
                  createAssessmentFromTos(
                      coroutineScope,
                      tosId,
                      onOpenQuizEditorById,
                      isMutating,
                      mutationMessage,
                      isLoading,
                      errorMessage,
                      compliance,
                      tosDetail,
                      correctionCount,
                      examState,
                      quizDetail,
                      createSupported,
                  )
              },
              enabled = !isMutating.value,
              content = { Text("Create New Assessment") },
          )
      } else if (!createSupported.value) {
          // This appears only when create is not offered and the server lacks TOS-based creation.
          // If create is hidden for another reason while support is present, no explanation is
          // shown.
          Text(
              text = "This server cannot create assessments from a TOS yet. Use Link Existing Assessment instead.",
              color = AdminColors.secondaryText(),
              style = MaterialTheme.typography.bodySmall,
          )
      }

      // Linking does no network work here; it only raises the picker flag. Like the create button,
      // it is gated by isMutating.
      if (AssessmentLinkMode.LinkExistingAssessment in availableActions) {
          OutlinedButton(
              onClick = { showLinkPicker.value = true },
              enabled = !isMutating.value,
              content = { Text("Link Existing Assessment") },
          )
      }
  }
}
