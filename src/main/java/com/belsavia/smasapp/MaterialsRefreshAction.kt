/*
 * Each call raises the observed materials token by one through its setter, giving readers a
 * changed value to react to.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableIntState

private class MaterialsRefreshAction(
    private val selectedClassMaterialsRefreshToken: MutableIntState
) : () -> Unit {
    override fun invoke() {
        selectedClassMaterialsRefreshToken.component2().invoke(
            selectedClassMaterialsRefreshToken.component1() + 1
        )
    }
}
