/*
 * Callable that raises a shared integer token by one on each call, giving observers keyed on it a
 * new value.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableIntState

private class IncrementRefreshToken(private val selectedClassMaterialsRefreshToken: MutableIntState) : () -> Unit {
    override fun invoke() {
        selectedClassMaterialsRefreshToken.intValue += 1
    }
}
