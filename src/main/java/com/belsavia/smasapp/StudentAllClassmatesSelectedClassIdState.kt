/*
 * Each invocation creates a fresh observable state for a class id, starting at null.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object StudentAllClassmatesSelectedClassIdState : () -> MutableState<String?> {
    override fun invoke(): MutableState<String?> = mutableStateOf<String?>(null)
}
