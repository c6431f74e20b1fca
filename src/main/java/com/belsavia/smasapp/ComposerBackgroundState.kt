/*
 * Each call creates a new, separate Compose string state that starts at "#F8FAFC".
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object ComposerBackgroundState : () -> MutableState<String> {
    override fun invoke() = mutableStateOf("#F8FAFC")
}
