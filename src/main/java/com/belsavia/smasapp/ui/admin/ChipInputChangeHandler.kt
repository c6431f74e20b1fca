/*
 * Turns text typed into a chip input into chips once a comma or newline appears, and reports the
 * new chip list through onChange.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class ChipInputChangeHandler(
    private val onChange: (List<String>) -> Unit,
    private val chips: List<String>,
    private val typed: MutableState<String>
) : (String) -> Unit {
    override fun invoke(value: String) {
        if (value.contains(',') || value.contains('\n')) {
            // Completed entries become chips; the last segment stays in the input.
            val parts = value.split(',', '\n')
            // Both separators are rejoined with commas, so "a,b\nc" passes "a,b" to
            // addChipsFromText.
            onChange(addChipsFromText(parts.dropLast(1).joinToString(","), chips))
            typed.value = parts.last()
        } else {
            typed.value = value
        }
    }
}
