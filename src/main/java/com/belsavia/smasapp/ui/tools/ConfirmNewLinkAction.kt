/*
 * Clears the confirmNew flag first, then passes change a ToolFormLiveLinkRequest with reset set
 * and a fixed confirmation message.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableState
import app.dto.ToolFormLiveLinkRequest

internal class ConfirmNewLinkAction(
    private val change: (ToolFormLiveLinkRequest, String) -> Unit,
    private val confirmNew: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        confirmNew.value = false
        change(
            ToolFormLiveLinkRequest(reset = true),
            "New link made. Paste it into your sheet.",
        )
    }
}
