/*
 * Singleton factory that makes a fresh mutable Boolean state, set to false, on each call.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object InitialFalseState2 : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
