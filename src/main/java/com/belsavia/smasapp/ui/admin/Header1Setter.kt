/*
 * Callback that writes each new string into the header1 state, so anything that reads that state
 * sees the latest value.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function1

private class Header1Setter(
    private val header1: MutableState<String>,
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        header1.value = it
    }
}
