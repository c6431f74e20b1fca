/*
 * Callback that opens the audience section of the form in state.
 */
package com.belsavia.smasapp.ui.tools

internal class SelectAudienceAction(
    private val state: FormState,
) : () -> Unit {

    override fun invoke() {
        state.openSection("audience")
    }
}
