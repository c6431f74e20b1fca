/*
 * Bumps listVersion and pops the top route; when the page's toolId is null, pushes Run(t). Needs a
 * non-empty stack and an EditTemplateState page.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableIntState

class PopStackLambda(private val stack: MutableList<Route>, private val page: Route, private val listVersion: MutableIntState) : (Int) -> Unit {
    override fun invoke(t: Int) {
        listVersion.intValue++
        stack.removeAt(stack.lastIndex)
        val ep = page as EditTemplateState
        if (ep.toolId == null) stack.add(Run(t))
    }
}
