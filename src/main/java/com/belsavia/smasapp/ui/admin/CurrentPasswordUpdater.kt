/*
 * Setter callback that writes each new text value into the held password state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class CurrentPasswordUpdater(
    private val currentPassword: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(t: String) {
        currentPassword.value = t
    }
}
