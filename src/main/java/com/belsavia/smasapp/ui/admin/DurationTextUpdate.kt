/*
 * Writes each edited duration string into shared Compose state, unparsed and unvalidated.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

/** Stores the edited duration text. */
class DurationTextUpdate(private val durationText: MutableState<String>) : (String) -> Unit {
    override fun invoke(it: String) = run { durationText.value = it }
}
