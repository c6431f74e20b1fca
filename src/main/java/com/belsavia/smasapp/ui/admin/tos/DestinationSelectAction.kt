/*
 * No-argument callback passing its fixed destination string to the given change handler.
 */
package com.belsavia.smasapp.ui.admin.tos

private class DestinationSelectAction(
    private val onDestinationChanged: (String) -> Unit,
    private val destination: String,
) : () -> Unit {
    override fun invoke() {
        onDestinationChanged(destination)
    }
}
