/*
 * Input callback that keeps only digits and dots before storing the text.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class DigitsOnlyFilter(private val value: MutableState<String>) : (String) -> Unit {
    override fun invoke(text: String) {
        // For example, 12a.5 is stored as 12.5; every dot is kept, so 1.2.3 stays as it is.
        value.value = text.filter { it.isDigit() || it == '.' }
    }
}
