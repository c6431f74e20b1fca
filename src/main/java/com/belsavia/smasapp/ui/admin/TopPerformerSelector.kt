/*
 * Selection handler that stores the tapped top performer entry in the shared detail state,
 * replacing any previous selection.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class TopPerformerSelector(
    private val topPerformerDetailEntry: MutableState<AdminTopPerformerEntry?>,
) : (AdminTopPerformerEntry) -> Unit {
    override fun invoke(it: AdminTopPerformerEntry) {
        topPerformerDetailEntry.value = it
    }
}
