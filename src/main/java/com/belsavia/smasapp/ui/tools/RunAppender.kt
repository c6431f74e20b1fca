/*
 * Adds a new Run with the given id and no link to the end of the stack.
 */
package com.belsavia.smasapp.ui.tools

private class RunAppender(val stack: MutableList<Run>) : (Int) -> Unit {
    override fun invoke(id: Int) { stack.add(Run(id)) }
}
