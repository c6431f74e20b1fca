/*
 * Click handler that calls change with a request that enables the live spreadsheet link, plus a
 * matching message.
 */
package com.belsavia.smasapp.ui.tools

import app.dto.ToolFormLiveLinkRequest

private class LiveSheetLinkAction(val change: (ToolFormLiveLinkRequest, String) -> Unit) : () -> Unit {
    override fun invoke() { change(ToolFormLiveLinkRequest(enabled = true), "The live spreadsheet link is on.") }
}
