/*
 * Writes each edited password string straight into the shared MutableState, overwriting its
 * previous value.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class StudentEditorPasswordChange(private val password: MutableState<String>) : Function1<String, Unit> {
    override fun invoke(value: String) {
        password.value = value
    }
}
