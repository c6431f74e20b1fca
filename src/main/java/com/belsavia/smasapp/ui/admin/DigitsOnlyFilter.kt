package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class DigitsOnlyFilter(
    private val value: MutableState<String>,
) : (String) -> Unit {
    // Keeps digits and the decimal point only.
    override fun invoke(it: String) {
        // More than one '.' can pass, for example "1.2.3" stays as typed.
        value.value = it.filter { char ->
            char.isDigit() || char == '.'
        }
    }
}
