/*
 * Gives every listed classmate one status and flags unsaved changes.
 */
package com.belsavia.smasapp.ui.student.checker

import androidx.compose.runtime.MutableState
import app.dto.CheckerRosterEntry

class MarkAllClassmates(
    private val classmates: List<CheckerRosterEntry>,
    private val marks: MutableState<Map<String, String>>,
    private val status: String,
    private val dirty: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Map plus overwrites existing marks for these usernames; other classmates' marks stay.
        marks.value = marks.value + classmates.associate { it.username to status }
        dirty.value = true
    }
}
