/*
 * Turns off the by-summary flag in shared state, so readers of it recompose.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function0

class ResetBySummaryAction(private val bySummary: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() { bySummary.value = false }
}
