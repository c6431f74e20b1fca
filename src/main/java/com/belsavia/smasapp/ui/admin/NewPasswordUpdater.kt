/*
 * Function object that stores each typed password string into the shared newPassword state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class NewPasswordUpdater(
    private val newPassword: MutableState<String>
) : (String) -> Unit {
    override fun invoke(password: String) {
        newPassword.value = password
    }
}
