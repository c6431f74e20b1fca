/*
 * Wraps a panel-closing function so it can be passed as a plain action.
 */
package com.belsavia.smasapp

private class ChatOverlayClosePanelAction(
    private val closePanel: () -> Unit
) : () -> Unit {
    override fun invoke() {
        closePanel()
    }
}
