/*
 * Stores the given index in mcqSelection, replacing any earlier value; the index is not
 * range-checked.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

class SetMcqSelectionAction(
    private val mcqSelection: MutableState<Int?>,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        mcqSelection.value = index
    }
}
