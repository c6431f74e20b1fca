/*
 * Factory that returns a new mutable Compose Boolean state starting at false on every call.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object InitialFalseState : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(
            false
        )
    }
}
