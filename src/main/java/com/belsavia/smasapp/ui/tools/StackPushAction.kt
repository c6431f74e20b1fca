/*
 * Callback that pushes a Run route for the given tool id onto the end of the shared route stack.
 */
package com.belsavia.smasapp.ui.tools

internal class StackPushAction(
    private val stack: MutableList<Route>
) : Function1<Int, Unit> {
    override fun invoke(toolId: Int) {
        stack.add(Run(toolId))
    }
}
