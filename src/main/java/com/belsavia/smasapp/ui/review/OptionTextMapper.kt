/*
 * Singleton function object that renders a JSON option value as text through toDisplayString.
 */
package com.belsavia.smasapp.ui.review

import com.google.gson.JsonElement
import app.avatar.toDisplayString

object OptionTextMapper : (JsonElement) -> String {
  override fun invoke(value: JsonElement): String = value.toDisplayString()
}
