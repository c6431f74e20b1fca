package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Creates a state holder whose initial value is null. */
object NullCompositionLocalProvider : () -> MutableState<Any?> {
    /**
     * Each call returns a new, separate holder, so callers never share state through it.
     */
    override fun invoke(): MutableState<Any?> = mutableStateOf(null)
}
