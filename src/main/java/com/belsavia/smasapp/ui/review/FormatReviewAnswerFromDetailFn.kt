/*
 * A singleton function object that maps a choice element to display text by calling
 * asDisplayString.
 */
package com.belsavia.smasapp.ui.review

import com.google.gson.JsonElement

internal object FormatReviewAnswerFromDetailFn : Function1<JsonElement, CharSequence> {
  override fun invoke(choice: JsonElement): CharSequence = choice.asDisplayString()
}
