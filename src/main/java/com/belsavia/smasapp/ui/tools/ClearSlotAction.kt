/*
 * Invoking it overwrites entry o of q.optionImages with an empty string.
 */
package com.belsavia.smasapp.ui.tools

class ClearSlotAction(
    private val q: FormQuestion,
    private val o: Int
) : () -> Unit {
    override fun invoke() {
        q.optionImages.set(o, "")
    }
}
