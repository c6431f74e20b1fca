/*
 * Wraps the asDisplayString extension as a singleton function object for JSON elements.
 */
package com.belsavia.smasapp.ui.review

import com.google.gson.JsonElement

internal object AsDisplayStringFn : Function1<JsonElement, CharSequence> {
  override fun invoke(el: JsonElement): CharSequence = el.asDisplayString()
}
