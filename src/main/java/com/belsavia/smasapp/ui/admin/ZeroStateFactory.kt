/*
 * Each call builds a new Compose MutableState that starts at 0, so separate calls never share
 * state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

// Creates a state holding 0.
internal object ZeroStateFactory : () -> MutableState<Int> {
    override fun invoke(): MutableState<Int> = mutableStateOf(0)
}
