/*
 * Callback that removes the option at the position fixed when it was constructed.
 */
package com.belsavia.smasapp.ui.tools

class ItemRemoveAction(private val list: FormQuestion, private val position: Int) : () -> Unit {
    override fun invoke() { list.removeOption(position) }
}
