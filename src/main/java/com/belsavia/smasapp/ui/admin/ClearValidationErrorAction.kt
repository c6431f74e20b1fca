/*
 * Zero-argument callback that clears the shared validation error by setting its state to null.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class ClearValidationErrorAction(private val validationError: MutableState<String?>) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        validationError.value = null
    }
}
