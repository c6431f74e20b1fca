/*
 * Writes each edited email string straight into the shared MutableState, overwriting its previous
 * value.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class StudentEditorEmailChange(private val email: MutableState<String>) : Function1<String, Unit> {
    override fun invoke(value: String) {
        email.value = value
    }
}
