/*
 * Factory object. Each call creates a new Compose mutable state that holds false.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object InitialFalseStateProvider {
    operator fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
