/*
 * Callback that stores the unread feed count as cleared, then opens the feeds dialog. The count is
 * captured when this object is built, so later changes are not seen.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

internal class OpenFeedsDialog(
    private val unreadFeedCount: Int,
    private val clearedFeedCount: MutableIntState,
    private val showFeedsDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        AdminDashboardScreenLambdas.setClearedFeedCount(clearedFeedCount, unreadFeedCount)
        AdminDashboardScreenLambdas.setShowFeedsDialog(showFeedsDialog, true)
    }
}
