/*
 * Change callback that writes each typed confirm-password string straight into its shared state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class ConfirmPasswordSetter(val confirmPassword: MutableState<String>) : (String) -> Unit {
    override fun invoke(it: String) {
        confirmPassword.value = it
    }
}
