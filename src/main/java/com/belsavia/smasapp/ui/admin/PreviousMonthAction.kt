/*
 * Moves the shared month key one month back: it passes -1 and the current key to
 * AdminClors.shiftMonthKey and stores the returned key in the same state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class PreviousMonthAction(
    private val displayedMonthKey: MutableState<String>,
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        val state = displayedMonthKey
        state.value = AdminColors.shiftMonthKey(-1, state.value)
        return Unit
    }
}
