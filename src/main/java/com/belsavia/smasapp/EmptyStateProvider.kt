/*
 * Supplies a new MutableState holding no FAQ item, for use as a state initializer.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object EmptyStateProvider : () -> MutableState<FaqItem?> {
    override fun invoke(): MutableState<FaqItem?> = mutableStateOf(null)
}
