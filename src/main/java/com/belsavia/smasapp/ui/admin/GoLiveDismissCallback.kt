/*
 * Sets showGoLiveDelegate to false, then records the received session id through
 * LiveSessionState.setSessionId.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.ui.live.LiveSessionState
import kotlin.jvm.internal.Lambda

class GoLiveDismissCallback(
    private val showGoLiveDelegate: MutableState<Boolean>
) : Lambda<Unit>(1), Function1<Int, Unit> {
    override fun invoke(sessionId: Int) {
        showGoLiveDelegate.value = false
        LiveSessionState.setSessionId(sessionId)
    }
}
