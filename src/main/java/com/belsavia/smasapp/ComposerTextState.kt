/*
 * Each call creates a new, separate Compose string state that starts empty.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object ComposerTextState : () -> MutableState<String> {
    override fun invoke() = mutableStateOf("")
}
