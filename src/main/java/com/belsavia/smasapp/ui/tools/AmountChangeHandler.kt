/*
 * Text-change callback that writes each new value straight into the shared amount state.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableState

private class AmountChangeHandler(
    private val amount: MutableState<String>,
) : kotlin.jvm.functions.Function1<String, Unit> {
    override fun invoke(value: String) {
        amount.value = value
    }
}
