/*
 * Invoking it sets the form state's mode to the literal "always".
 */
package com.belsavia.smasapp.ui.tools

class SetAlwaysAction(
    private val state: FormState
) : () -> Unit {
    override fun invoke() {
        this.state.setMode("always")
    }
}
