/*
 * Callback that turns the bySize flag off, whatever its current value.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function0

private class ResetBySizeAction(
    private val bySize: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        bySize.value = false
    }
}
