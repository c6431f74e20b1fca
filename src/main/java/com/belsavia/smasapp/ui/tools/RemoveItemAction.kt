package com.belsavia.smasapp.ui.tools

/** Removes the item at [index]. */
internal class RemoveItemAction(private val items: MutableList<FactorItem>, private val index: Int) : () -> Unit {
    override fun invoke() {
        // Index is fixed when the action is built; it throws if the list has shrunk below it
        // since.
        items.removeAt(this.index)
    }
}
