/*
 * Copies each new email text unchanged into the shared email state, with no trimming or checks.
 */
package com.belsavia.smasapp.ui.settings

import androidx.compose.runtime.MutableState

private class EmailChangeHandler(private val email: MutableState<String>) : (String) -> Unit {
    override fun invoke(value: String) {
        email.value = value
    }
}
