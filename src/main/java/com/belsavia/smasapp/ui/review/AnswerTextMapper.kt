/*
 * Singleton function object that turns a JSON answer value into display text through
 * toDisplayString.
 */
package com.belsavia.smasapp.ui.review

import com.google.gson.JsonElement
import app.avatar.toDisplayString

object AnswerTextMapper : (JsonElement) -> String {
  override fun invoke(value: JsonElement): String = value.toDisplayString()
}
