/*
 * Singleton function object that renders any JSON value as text through toDisplayString.
 */
package com.belsavia.smasapp.ui.review

import com.google.gson.JsonElement
import app.avatar.toDisplayString

object ValueTextMapper : (JsonElement) -> String {
  override fun invoke(value: JsonElement): String = value.toDisplayString()
}
