/*
 * Builds a field callback that stores each confirm-password edit untrimmed.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal fun adminCredentialConfirmPasswordChange(confirmPassword: MutableState<String>): (String) -> Unit =
    { value: String -> confirmPassword.value = value }
