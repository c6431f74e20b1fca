/*
 * Casts the checkbox value to Boolean and stores it as whether the dean shows on print.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class ShowDeanOnPrintHandler(
    private val showDeanOnPrint: MutableState<Boolean>,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val checked = value as Boolean
        showDeanOnPrint.value = checked
    }
}
