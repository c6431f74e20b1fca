/*
 * A singleton function object that turns a JSON element into display text through asDisplayString.
 */
package com.belsavia.smasapp.ui.review

import com.google.gson.JsonElement

internal object FormatCorrectAnswerFromDetailFn : Function1<JsonElement, CharSequence> {
  override fun invoke(el: JsonElement): CharSequence = el.asDisplayString()
}
