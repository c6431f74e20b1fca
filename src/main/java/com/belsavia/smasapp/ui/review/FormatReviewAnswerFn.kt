package com.belsavia.smasapp.ui.review

import com.google.gson.JsonElement

/**
 * Same conversion as AsDisplayStringFn; only the object identity differs.
 */
private object FormatReviewAnswerFn : Function1<JsonElement, CharSequence> {
  override fun invoke(it: JsonElement): CharSequence = asDisplayString(it)
}
