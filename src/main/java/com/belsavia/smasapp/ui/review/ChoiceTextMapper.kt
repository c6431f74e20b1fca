/*
 * Singleton function object that renders a JSON choice value as text through toDisplayString.
 */
package com.belsavia.smasapp.ui.review

import com.google.gson.JsonElement
import app.avatar.toDisplayString

object ChoiceTextMapper : (JsonElement) -> String {
  override fun invoke(value: JsonElement): String = value.toDisplayString()
}
