/*
 * Rebuilds groups from pool each time it is invoked. It reads bySize and number at that moment, so
 * it always uses their latest values.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.dto.PickerStudent

internal class GroupsRecomputeAction(
    private val pool: List<PickerStudent>,
    private val bySize: MutableState<Boolean>,
    private val number: MutableIntState,
    private val groups: MutableState<List<List<PickerStudent>>>,
) : () -> Unit {

    /**
     * When bySize is true, number goes to splitIntoGroupsOfSize; otherwise it goes to
     * splitIntoGroups. Either result replaces groups.value as a whole.
     */
    override fun invoke() {
        groups.value = if (bySize.value) {
            TeamDrawUtils.splitIntoGroupsOfSize(pool, number.intValue)
        } else {
            TeamDrawUtils.splitIntoGroups(pool, number.intValue)
        }
    }
}
