/*
 * No-argument callback that sets the shared open flag to true, and repeated calls leave it true.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableState

internal class OpenFlagAction(
    private val open: MutableState<Boolean>,
) : kotlin.jvm.functions.Function0<Unit> {
    override fun invoke() {
        open.value = true
    }
}
