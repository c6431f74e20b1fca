/*
 * Clears the live session id first, then increments the shared counter, so readers of that counter
 * see a new value.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableIntState
import com.belsavia.smasapp.ui.live.LiveSessionState

private class EducatorLiveRefreshAction(
    private val educatorLiveRefresh: MutableIntState,
) : Function0<Unit> {
    override fun invoke() {
        LiveSessionState.setSessionId(null)
        educatorLiveRefresh.intValue++
    }
}
