/*
 * Click handler that marks the request busy, clears any earlier error, then launches
 * submitAttendance in the supplied scope.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MarkPresentClickHandler(private val scope: CoroutineScope, private val busy: MutableState<Boolean>, private val error: MutableState<String?>, private val sessionId: Int, private val chosen: MutableState<String?>, private val date: MutableState<String>, private val notice: MutableState<String?>, private val showAttendance: MutableState<Boolean>, private val reload: MutableIntState) : () -> Unit {
    override fun invoke() {
        busy.value = true; error.value = null
        // The chosen and date values are read at click time, not when the handler is built, so the
        // latest selection is submitted.
        scope.launch { submitAttendance(sessionId, chosen.value, date.value, busy, notice, showAttendance, reload, error) }
    }
}
