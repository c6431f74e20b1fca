/*
 * Casts the picked value to String and stores only its first ten characters as the date; other
 * value types throw.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class DateSelectionHandler(
    private val date: MutableState<String>,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val rawDate = value as String
        date.value = rawDate.take(10)
    }
}
