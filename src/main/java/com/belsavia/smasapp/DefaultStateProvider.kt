/*
 * Creates a new Compose state holding null on each call, so callers never share one.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object DefaultStateProvider : () -> MutableState<Any?> {
    override fun invoke(): MutableState<Any?> = mutableStateOf(null)
}
