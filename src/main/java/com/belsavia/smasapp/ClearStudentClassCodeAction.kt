/*
 * Sets both the class-code info and error states to null together, so no stale message or stale
 * error is left after clearing.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

class ClearStudentClassCodeAction(
  private val studentClassCodeInfo: MutableState<Any?>,
  private val studentClassCodeError: MutableState<Any?>
) : Function0<Unit> {
  override fun invoke() {
    studentClassCodeInfo.value = null
    studentClassCodeError.value = null
  }
}
