/*
 * Builds a field callback that stores each current-password edit untrimmed.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal fun adminCredentialCurrentPasswordChange(currentPassword: MutableState<String>): (String) -> Unit =
    { value: String -> currentPassword.value = value }
