package com.belsavia.smasapp

class RetakeConfirmText(
  private val selectedQuizForRetake: R.Z_2<Quiz?>
) : kotlin.jvm.functions.Function2<R.o_2, Int, Unit> {
  override fun invoke(p0: R.o_2, p1: Int) {
    val composer = p0
    // Nothing changed since the last composition: skip the text
    if ((p1 and 0xb) == 2 && composer.E()) {
      composer.R()
    } else {
      N.O6_2.b(
        "Would you like to request a retake for \"${selectedQuizForRetake.value?.title}\"? This request will be sent to your instructor for approval.",
        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
        composer, 0, 0, 131070
      )
    }
  }
}
