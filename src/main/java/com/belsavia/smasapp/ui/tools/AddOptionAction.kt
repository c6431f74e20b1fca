/*
 * Callback that appends an option named from the current count, so three options give "Option 4".
 */
package com.belsavia.smasapp.ui.tools

class AddOptionAction(
    private val q: FormQuestion
) : () -> Unit {
    override fun invoke() {
        q.addOption("Option " + (q.options.size + 1))
    }
}
