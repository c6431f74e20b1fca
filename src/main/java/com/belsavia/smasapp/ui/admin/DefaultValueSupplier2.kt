package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

// Initial state holder, starting out empty
internal object DefaultValueSupplier2 : () -> MutableState<Any?> {
    /**
     * Each call makes a fresh state holding null, so callers never share one holder.
     */
    override fun invoke(): MutableState<Any?> = mutableStateOf(null)
}
