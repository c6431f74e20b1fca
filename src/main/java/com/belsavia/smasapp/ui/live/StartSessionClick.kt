/*
 * Click handler that marks the start form busy and clears any earlier error. It then launches
 * startLiveSession in the given scope, which resets busy and then either opens the session or sets
 * an error.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class StartSessionClick(
    private val scope: CoroutineScope,
    private val busy: MutableState<Boolean>,
    private val error: MutableState<String?>,
    private val onOpenSession: Function1<Int, Unit>,
    private val classId: String,
    private val title: MutableState<String>,
    private val meetUrl: MutableState<String>
) : Function0<Unit> {
    override fun invoke() {
        busy.value = true
        error.value = null
        scope.launch {
            startLiveSession(classId, onOpenSession, title, meetUrl, busy, error)
        }
    }
}
