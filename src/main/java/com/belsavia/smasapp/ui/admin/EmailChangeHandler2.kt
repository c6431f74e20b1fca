/*
 * Writes each received string into the held email state, for use as a text-change callback.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class EmailChangeHandler2(
    private val email: MutableState<String>
) : (String) -> Unit {
    override fun invoke(text: String) {
        email.value = text
    }
}
