/*
 * Copies each new full name unchanged into the shared state, with no trimming or checks.
 */
package com.belsavia.smasapp.ui.settings

import androidx.compose.runtime.MutableState

private class FullNameChangeHandler(private val fullName: MutableState<String>) : (String) -> Unit {
    override fun invoke(value: String) {
        fullName.value = value
    }
}
