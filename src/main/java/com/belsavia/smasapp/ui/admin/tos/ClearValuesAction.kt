/*
 * On each invoke, hands the values state and a fresh balancedPreset() result to buildAmountMap.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

private class ClearValuesAction(
    private val values: MutableState<Map<String, Int>>,
) : () -> Unit {
    override fun invoke() {
        buildAmountMap(values, balancedPreset())
    }
}
