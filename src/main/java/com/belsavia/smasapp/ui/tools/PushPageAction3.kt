/*
 * Pushes a FormShareScreen for page's id onto stack. page must be a FormResultsScreen, or the cast
 * throws.
 */
package com.belsavia.smasapp.ui.tools

internal class PushPageAction3(
    private val page: Route,
    private val stack: MutableList<Route>,
) : () -> Unit {

    override fun invoke() {
        stack.add(FormShareScreen((page as FormResultsScreen).id))
    }
}
