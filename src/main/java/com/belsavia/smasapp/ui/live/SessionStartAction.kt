/*
 * Click handler that first closes link editing, then hands StartSessionCoroutine for the session
 * to launch along with the scope and the state and error holders.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class SessionStartAction(
    private val editingLink: MutableState<Boolean>,
    private val sessionId: Int,
    private val link: MutableState<String>,
    private val scope: CoroutineScope,
    private val state: MutableState<Any?>,
    private val error: MutableState<String?>
) : Function0<Unit> {
    override fun invoke() {
        editingLink.value = false
        launch(scope, state, error, StartSessionCoroutine(sessionId, link))
    }
}
