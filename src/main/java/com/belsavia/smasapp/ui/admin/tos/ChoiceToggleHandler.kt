/*
 * Records the choice for an index in a shared map state and raises a flag that choices changed
 * since the last check.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

internal class ChoiceToggleHandler(
    private val choices: MutableState<Map<Int, ChoiceOption>>,
    private val changedSinceCheck: MutableState<Boolean>
) : Function2<Int, ChoiceOption, Unit> {
    override fun invoke(index: Int, choice: ChoiceOption) {
        // The `+` returns a new map in which the index is added or replaced.
        choices.value = choices.value + (index to choice)
        changedSinceCheck.value = true
    }
}
