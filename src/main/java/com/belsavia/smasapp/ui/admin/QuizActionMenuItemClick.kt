/*
 * Handles a menu-item click by first clearing the action menu's expanded flag, then opening the
 * detail for the bound quiz.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.AdminQuizListItem

internal class QuizActionMenuItemClick(
  private val onOpenQuizDetail: (AdminQuizListItem) -> Unit,
  private val quiz: AdminQuizListItem,
  private val actionMenuExpanded: MutableState<Boolean>,
) : () -> Unit {
  override fun invoke() {
    actionMenuExpanded.value = false
    onOpenQuizDetail(quiz)
  }
}
