/*
 * Shows the mark-present button, wiring a MarkPresentClickHandler to the shared attendance state
 * and using the busy-aware label.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

@Composable
fun MarkPresentSectionContent(busy: MutableState<Boolean>, chosen: MutableState<String?>, date: MutableState<String>, scope: CoroutineScope, error: MutableState<String?>, sessionId: Int, notice: MutableState<String?>, showAttendance: MutableState<Boolean>, reload: MutableIntState) {
    // Enabled only while not busy, with a value chosen and a date string of exactly 10 characters;
    // a 9-character partial date keeps the button disabled.
    Button(onClick = MarkPresentClickHandler(scope = scope, busy = busy, error = error, sessionId = sessionId, chosen = chosen, date = date, notice = notice, showAttendance = showAttendance, reload = reload), enabled = !busy.value && chosen.value != null && date.value.length == 10) {
        MarkPresentButtonContent(busy)
    }
}
