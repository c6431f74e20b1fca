package com.belsavia.smasapp.ui.review

import N5.o_2
import app.avatar.toDisplayString

/**
 * Shown answer text comes only from toDisplayString; no extra formatting is added here.
 */
object AnswerTextMapper : (o_2) -> String {
  override fun invoke(value: o_2): String = value.toDisplayString()
}
