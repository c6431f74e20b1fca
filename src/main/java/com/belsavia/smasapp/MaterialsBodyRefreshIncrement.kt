/*
 * Adds one to the given refresh token per call, so compositions reading that token recompose.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableIntState

internal class MaterialsBodyRefreshIncrement(
    private val refreshToken: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        refreshToken.intValue = refreshToken.intValue + 1
    }
}
