/*
 * No-argument callback that sets the shared reset-confirmation flag to false each time it is
 * invoked.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableState

internal class ClearResetFlagAction(
    private val confirmReset: MutableState<Boolean>,
) : kotlin.jvm.functions.Function0<Unit> {
    override fun invoke() {
        confirmReset.value = false
    }
}
