/*
 * Applies an edit to one option row. It copies the rows, replaces the entry at the given position,
 * and writes a draft copy with the new options back into draftQuestions through
 * QuestionEditorContent2, which also receives validationError.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

private class OptionRowChangedHandler(
  private val optionRows: List<String>,
  private val draft: QuizDraftQuestion,
  private val draftQuestions: SnapshotStateList<QuizDraftQuestion>,
  private val index: Int,
  private val validationError: MutableState<String?>,
) : (Int, String) -> Unit {
  override fun invoke(intValue: Int, newValue: String) {
    val next = optionRows.toMutableList()
    // A position outside the rows leaves them unchanged, but the draft is still rewritten.
    if (intValue in next.indices) {
      next[intValue] = newValue
    }
    QuestionEditorContent2.replaceQuestionAndClearError(
      draftQuestions,
      index,
      draft.copy(options = next.toQuestionOptions()),
      validationError,
    )
  }
}
