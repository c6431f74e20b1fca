/*
 * Callback that switches the mode to "factor" through the supplied onMode handler.
 */
package com.belsavia.smasapp.ui.tools

class ModeFactorAction(
    private val onMode: (String) -> Unit
) : () -> Unit {
    override fun invoke() {
     onMode("factor")
    }
}
