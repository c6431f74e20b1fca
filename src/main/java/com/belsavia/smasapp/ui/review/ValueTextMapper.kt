package com.belsavia.smasapp.ui.review

import N5.o_2
import app.avatar.toDisplayString

/**
 * Any value is rendered by toDisplayString alone.
 */
object ValueTextMapper : (o_2) -> String {
  override fun invoke(value: o_2): String = value.toDisplayString()
}
