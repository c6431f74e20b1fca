/*
 * Callback that switches the grouped flag on, and calling it again leaves it on.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function0

private class SetGroupedTrue(
    private val grouped: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        grouped.value = true
    }
}
