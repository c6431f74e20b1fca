/*
 * Appends a new OptionGroup with an empty label and two empty-labelled options, worth points "1"
 * and "2", to the shared list.
 */
package com.belsavia.smasapp.ui.tools

private class AddDefaultItemsAction(private val items: MutableList<OptionGroup>) : () -> Unit {
    override fun invoke() {
        val option = OptionGroup("")
        option.options.add(Pair("", "1"))
        option.options.add(Pair("", "2"))
        items.add(option)

    }

}
