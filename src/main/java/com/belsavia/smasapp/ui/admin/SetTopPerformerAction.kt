/*
 * Puts the given entry into the top performer detail state, replacing any entry stored there
 * before.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private fun setTopPerformer(
    entry: AdminTopPerformerEntry,
    topPerformerDetailEntry: MutableState<AdminTopPerformerEntry?>,
) {
    topPerformerDetailEntry.value = entry
}
