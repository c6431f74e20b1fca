/*
 * Singleton factory that creates a new Boolean state starting at false for each call.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

object InitialFalseStateLambda : () -> MutableState<Boolean> {
    /**
     * Under the structural equality policy, writing a value equal to the current one does not
     * count as a change.
     */
    override fun invoke(): MutableState<Boolean> = mutableStateOf(
        false,
        structuralEqualityPolicy(),
    )
}
