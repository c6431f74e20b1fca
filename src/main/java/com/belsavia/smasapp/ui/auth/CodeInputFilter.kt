/*
 * Keeps only the digits of the typed value, then only the last six of those, so "a12-3456789" is
 * stored as "456789".
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.runtime.MutableState

class CodeInputFilter(
    private val code: MutableState<String>
) : (String) -> Unit {
    override fun invoke(value: String) {
        code.value = value.filter { ch -> ch.isDigit() }.takeLast(6)
    }
}
