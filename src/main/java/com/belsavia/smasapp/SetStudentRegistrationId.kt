/*
 * Writes each received string unchanged into studentRegistrationId, overwriting the previous
 * value.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

private class SetStudentRegistrationId(
    private val studentRegistrationId: MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(value: String) {
        studentRegistrationId.value = value
    }
}
