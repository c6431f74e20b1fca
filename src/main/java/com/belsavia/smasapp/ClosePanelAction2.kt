/*
 * Adapts a close-panel callback into a no-argument function object that forwards each call.
 */
package com.belsavia.smasapp

class ClosePanelAction2(
    private val closePanel: () -> Unit
) : () -> Unit {
    override fun invoke() {
        closePanel()
    }
}
