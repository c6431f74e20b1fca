package com.belsavia.smasapp.ui.review

import N5.o_2
import app.avatar.toDisplayString

/**
 * An option is shown as its display string, with nothing else added.
 */
object OptionTextMapper : (o_2) -> String {
  override fun invoke(value: o_2): String = value.toDisplayString()
}
