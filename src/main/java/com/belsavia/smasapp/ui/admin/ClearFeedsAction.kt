/*
 * Copies the unread feed count into the cleared-count state, then sets the flag that shows the
 * feeds dialog.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

fun openFeedsDialog(
    unreadFeedCount: Int,
    clearedFeedCount: MutableIntState,
    showFeedsDialog: MutableState<Boolean>,
) {
    clearedFeedCount.intValue = unreadFeedCount
    showFeedsDialog.value = true
}
