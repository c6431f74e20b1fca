package com.belsavia.smasapp

import androidx.compose.runtime.Composable
class RetakeConfirmText(
  private val selectedQuizForRetake: R.Z_2<Quiz?>
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    val composer = p0
  N.O6_2.b(
    "Would you like to request a retake for \"${selectedQuizForRetake.value?.title}\"? This request will be sent to your instructor for approval.",
    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
    composer, 0, 0, 131070
  )
  }
}
