/*
 * Filters typed text before forwarding it to a change callback.
 */
package com.belsavia.smasapp.ui.tools

/**
 * Digits always pass, while dot and minus pass only when decimal is true, and the result is cut to
 * 12 chars: "a1.-2" gives "1.-2" with decimal true and "12" with decimal false.
 */
internal class NumericTextFilter(private val onChange: (String) -> Unit, private val decimal: Boolean) : (String) -> Unit { override fun invoke(text: String) { val ok = buildString { for (ch in text) if (ch.isDigit() || (decimal && (ch == '.' || ch == '-'))) append(ch) }; onChange(ok.take(12)) } }
