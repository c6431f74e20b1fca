/*
 * On disposal, switches workspace mode off through its callback first, then clears the destination
 * to null.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.DisposableEffectResult

private class TosListScreenDisposable(
    private val onWorkspaceModeChanged: (Boolean) -> Unit,
    private val onDestinationChanged: (TosAdminDestination?) -> Unit,
) : DisposableEffectResult {
    override fun dispose() {
        onWorkspaceModeChanged(false)
        onDestinationChanged(null)
    }
}
