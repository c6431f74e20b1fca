package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.live.LiveSessionState
import kotlin.jvm.internal.Lambda

/**
 * Closes the go-live dialog, then records the returned session id.
 */
class GoLiveDismissCallback(
    private val showGoLiveDelegate: R.Z_2<Boolean>
) : Lambda<Unit>(1), Function1<Int, Unit> {
    override fun invoke(sessionId: Int) {
        showGoLiveDelegate.value = false
        LiveSessionState.setSessionId(sessionId)
    }
}
