/*
 * Wraps a close callback, so invoking this simply forwards to closePanel.
 */
package com.belsavia.smasapp

class ClosePanelAction(
    private val closePanel: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        closePanel()
    }
}
