/*
 * Pushes a fresh form EditTemplateState, with a null second argument, onto the stack.
 */
package com.belsavia.smasapp.ui.tools

class PushFormToStackAction(private val stack: MutableList<EditTemplateState>) : () -> Unit {
    override fun invoke() { stack.add(EditTemplateState("form", null)) }
}
