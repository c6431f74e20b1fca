/*
 * A callback with no arguments: it hands a request that disables the live link, with a fixed
 * message, to the change function it was built with, and holds no state of its own.
 */
package com.belsavia.smasapp.ui.tools

import app.dto.ToolFormLiveLinkRequest

// Turns the live spreadsheet link off and reports it with a message.
class LiveLinkOffAction2(
    private val change: (ToolFormLiveLinkRequest, String) -> Unit,
) : Function0<Unit> {
    override operator fun invoke() {
        // Only the live flag is sent. The message is passed along for change to report.
        change(ToolFormLiveLinkRequest(enabled = false), "The live spreadsheet link is off.")
    }
}
