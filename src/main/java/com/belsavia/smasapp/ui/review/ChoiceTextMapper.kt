package com.belsavia.smasapp.ui.review

import N5.o_2
import app.avatar.toDisplayString

/**
 * Each choice becomes its display string, with no other formatting.
 */
object ChoiceTextMapper : (o_2) -> String {
  override fun invoke(value: o_2): String = value.toDisplayString()
}
