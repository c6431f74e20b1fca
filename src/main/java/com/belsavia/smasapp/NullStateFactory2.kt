package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Creates a new Compose state for an optional StudentNotification, starting at null, on each call.
 */
class NullStateFactory2 : () -> MutableState<StudentNotification?> {
    override fun invoke(): MutableState<StudentNotification?> = mutableStateOf(null)
}
