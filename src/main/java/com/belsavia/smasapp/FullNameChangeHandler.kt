/*
 * Handles edits to the registration full-name field by storing each new value in shared state.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class FullNameChangeHandler(
    private val studentRegistrationFullName: MutableState<String>,
    private val studentFullNameError: MutableState<String?>,
) : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(it: String) {
        studentRegistrationFullName.value = it
        // Only a non-blank value clears the error; a blank one leaves any existing error
        // unchanged.
        if (!it.isBlank()) {
            studentFullNameError.value = null
        }
    }
}
