/*
 * Shows the retake request confirmation with the selected quiz title in quotes; with no quiz
 * selected, the title prints as null.
 */
package com.belsavia.smasapp

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
class RetakeConfirmText(
  private val selectedQuizForRetake: MutableState<Quiz?>
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
  Text(
    "Would you like to request a retake for \"${selectedQuizForRetake.value?.title}\"? This request will be sent to your instructor for approval."
  )
  }
}
