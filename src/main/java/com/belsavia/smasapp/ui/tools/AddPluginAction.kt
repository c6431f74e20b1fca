/*
 * Each invocation appends a new "plugin" EditTemplateState, with null as its second value, to the
 * shared stack it was given.
 */
package com.belsavia.smasapp.ui.tools

class AddPluginAction(private val stack: MutableList<EditTemplateState>) : () -> Unit {
    override fun invoke() {
        val entry = EditTemplateState("plugin", null)
        stack.add(entry)
    }
}
