/*
 * A callback wrapper that keeps only digits and dots, then at most six characters: "12a.345x6"
 * becomes "12.345".
 */
package com.belsavia.smasapp.ui.admin

private class DigitsOnlyFilter(
    private val onChange: (String) -> Unit,
) : (String) -> Unit {

    override fun invoke(text: String) {
        onChange(text.filter { it.isDigit() || it == '.' }.take(6))
    }
}
