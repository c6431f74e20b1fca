/*
 * A singleton function object that passes a review answer element to asDisplayString for display
 * text.
 */
package com.belsavia.smasapp.ui.review

import com.google.gson.JsonElement

internal object FormatReviewAnswerFn : Function1<JsonElement, CharSequence> {
  override fun invoke(element: JsonElement): CharSequence = element.asDisplayString()
}
