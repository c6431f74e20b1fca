/*
 * Click callback that stores the captured choice index as the answer and resets the local error to
 * null.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class SelectAnswerClick(
  private val index: Int,
  private val answerIndex: MutableState<Int>,
  private val localError: MutableState<String?>,
) : () -> Unit {
  override fun invoke() {
    answerIndex.value = index
    localError.value = null
  }
}
