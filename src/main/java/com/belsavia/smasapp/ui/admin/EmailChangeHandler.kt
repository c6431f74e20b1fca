/*
 * Writes each new text value straight into the shared email state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class EmailChangeHandler(private val email: MutableState<String>) : (String) -> Unit {
    override fun invoke(it: String) {
        email.value = it
    }
}
