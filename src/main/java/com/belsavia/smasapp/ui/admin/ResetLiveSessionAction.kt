/*
 * Clears the live session summary held in the shared LiveSessionState by setting it to null.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.live.LiveSessionState

object ResetLiveSessionAction: Function0<Unit> {
    public override fun invoke() {
        LiveSessionState.setSummary(null)
    }
}
