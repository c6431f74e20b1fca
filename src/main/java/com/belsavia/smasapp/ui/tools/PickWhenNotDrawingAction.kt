/*
 * Click handler that calls onPick only if drawing was false when the handler was built; otherwise
 * it does nothing.
 */
package com.belsavia.smasapp.ui.tools

private class PickWhenNotDrawingAction(private val drawing: Boolean, private val onPick: () -> Unit) : () -> Unit {
    override fun invoke() {
        if (!drawing) {
            onPick()

        }

    }

}
