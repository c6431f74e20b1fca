/*
 * Text-change callback that writes each new value straight into the draft random-filter state,
 * replacing the previous one.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class DraftRandomFilterChangeHandler(private val draftRandomFilter: MutableState<String?>) : (String) -> Unit {
    override fun invoke(value: String) {
draftRandomFilter.value = value
    }
}
