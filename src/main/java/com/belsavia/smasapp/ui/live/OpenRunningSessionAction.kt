/*
 * Function object that, when invoked, opens the given running session by passing its id.
 */
package com.belsavia.smasapp.ui.live

import app.dto.LiveSessionListItem

class OpenRunningSessionAction(
    private val onOpenSession: (Int) -> Unit,
    private val running: LiveSessionListItem,
) : () -> Unit {
    override fun invoke() {
        onOpenSession(running.id)
    }
}
