package com.belsavia.smasapp.ui.common

import androidx.compose.runtime.MutableState

/**
 * Stores each reported layout, replacing the previous one.
 */
class LayoutChangeCallback(private val layout: MutableState<F0.C_2?>) : Function1<F0.C_2, Unit> {
    override fun invoke(it: F0.C_2) {
        layout.value = it
    }
}
