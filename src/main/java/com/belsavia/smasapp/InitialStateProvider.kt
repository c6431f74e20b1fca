/*
 * A stateless singleton function object; each call returns a new, separate Compose state that
 * starts out as null.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal data object InitialStateProvider : () -> MutableState<Any?> {
    override fun invoke(): MutableState<Any?> {
        return mutableStateOf(null)
    }
}
