/*
 * Invoking it pushes a new EditTemplateState for the given template onto the stack. It requires
 * page to be a Run, whose id becomes toolId.
 */
package com.belsavia.smasapp.ui.tools

class TemplateStackAdder(
    private val page: Route,
    private val stack: MutableList<EditTemplateState>
) : (String) -> Unit {
    override fun invoke(template: String) {
        stack.add(EditTemplateState(template = template, toolId = (page as Run).id))
    }
}
