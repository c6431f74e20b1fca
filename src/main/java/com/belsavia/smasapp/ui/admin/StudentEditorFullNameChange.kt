/*
 * Writes each edited full-name string straight into the shared MutableState, overwriting its
 * previous value.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class StudentEditorFullNameChange(private val fullName: MutableState<String>) : Function1<String, Unit> {
    override fun invoke(value: String) {
        fullName.value = value
    }
}
