/*
 * A callback that sets the week offset state back to the fixed offset it was built with.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

private class ResetWeekOffset(
    private val offset: Int,
    private val weekOffset: MutableState<Int>,
) : () -> Unit {
    override fun invoke() {
        weekOffset.value = offset
    }
}
