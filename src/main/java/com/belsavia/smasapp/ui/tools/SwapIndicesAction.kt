/*
 * Action that exchanges the values held by two shared int states.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableIntState
import kotlin.jvm.functions.Function0

class SwapIndicesAction(
    private val fromIndex: MutableIntState,
    private val toIndex: MutableIntState,
) : Function0<Unit> {
    override fun invoke() {
        // The old from value is saved first because the next line overwrites it; e.g. from 2 and
        // to 5 become from 5 and to 2.
        val from = this.fromIndex.intValue
        this.fromIndex.intValue = this.toIndex.intValue
        this.toIndex.intValue = from
    }
}
