package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/** Marks the current unread feeds as seen and opens the feeds dialog. */
private class ClearFeedsAction3(
    private val unreadFeedCount: Int,
    private val clearedFeedCount: MutableIntState,
    private val showFeedsDialog: MutableState<Boolean>,
) : Function0<Unit> {
    /**
     * Records the unread count as cleared, so a later unread count of zero shows no badge.
     */
    override fun invoke() {
        clearedFeedCount.intValue = unreadFeedCount
        showFeedsDialog.value = true
    }
}
