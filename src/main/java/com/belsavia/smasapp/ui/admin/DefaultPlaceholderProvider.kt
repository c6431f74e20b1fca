package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Creates a state holder that starts out empty. */
object DefaultPlaceholderProvider : () -> MutableState<Any?> {
    /**
     * Each call returns a new holder, so callers never share state.
     */
    override fun invoke(): MutableState<Any?> = mutableStateOf<Any?>(null)
}
