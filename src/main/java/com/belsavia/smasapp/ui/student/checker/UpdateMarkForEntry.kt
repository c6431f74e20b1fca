package com.belsavia.smasapp.ui.student.checker

import androidx.compose.runtime.MutableState
import app.dto.CheckerRosterEntry

/** Sets one classmate's mark; a blank status drops the username from the map instead of
 *  storing an empty value. */
class UpdateMarkForEntry(
    private val entry: CheckerRosterEntry,
    private val status: String,
    private val marks: MutableState<Map<String, String>>,
    private val dirty: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // isBlank also treats whitespace-only status as clearing, so the map never holds a blank
        // mark.
        marks.value = if (status.isBlank()) {
            marks.value - entry.username
        } else {
            marks.value + (entry.username to status)
        }
        // Set even when the map did not change, for example when dropping a username that was
        // absent.
        dirty.value = true
    }
}
