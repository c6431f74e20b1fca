package com.belsavia.smasapp.ui.tools

import app.dto.ToolFormLiveLinkRequest
import kotlin.jvm.internal.Lambda

// Turns the live spreadsheet link off and reports it with a message.
class LiveLinkOffAction2(
    private val change: (ToolFormLiveLinkRequest, String) -> Unit,
) : Lambda<Unit>(0), Function0<Unit> {
    override operator fun invoke() {
        // Only the live flag is sent. The message is passed along for change to report.
        change(ToolFormLiveLinkRequest(live = false), "The live spreadsheet link is off.")
    }
}
