/*
 * Writes each edited username string straight into the shared MutableState, overwriting its
 * previous value.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class StudentEditorUsernameChange(private val username: MutableState<String>) : Function1<String, Unit> {
    override fun invoke(value: String) {
        username.value = value
    }
}
