/*
 * Builds a field callback that stores each new-password edit untrimmed.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal fun adminCredentialNewPasswordChange(newPassword: MutableState<String>): (String) -> Unit =
    { value: String -> newPassword.value = value }
