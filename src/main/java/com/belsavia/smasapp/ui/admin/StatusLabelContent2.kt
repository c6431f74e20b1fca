/*
 * Stores the arguments of one status label call and replays them into AdminColors.StatusLabel when
 * invoked. onlineStatus may be null and is passed as it is.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.updateChangedFlags

/** Captures [label], [emphasized], [onlineStatus], then forwards the call to [AdminColors.StatusLabel]. */
class StatusLabelContent2(
    private val label: String,
    private val emphasized: Boolean,
    private val onlineStatus: Boolean?,
    private val changed: Int,
    private val default: Int
) {

    @Composable
    operator fun invoke() {
        // The lowest bit of the mask is set so Compose runs the label instead of skipping it.
        AdminColors.StatusLabel(label, emphasized, onlineStatus, updateChangedFlags(changed or 1), default)
    }
}
