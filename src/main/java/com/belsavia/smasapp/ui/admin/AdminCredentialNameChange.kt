/*
 * Builds a username callback that trims edits, so edge spaces never reach the state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal fun adminCredentialNameChange(newUsername: MutableState<String>): (String) -> Unit =
    { value: String -> newUsername.value = value.trim() }
