package com.belsavia.smasapp.ui.tools

/** Appends a blank unit with an id not yet used in the list. */
internal class AddUnitAction(private val units: MutableList<FactorItem>) : () -> Unit {
    override fun invoke() {
        val existing = this.units.map { it.id }.toSet()
        // The id is built from the prefix and filler with every current id excluded, so repeated
        // taps never collide.
        val id = ToolUtils.makeUniqueId("u", "x", existing)
        this.units.add(FactorItem(id, "", ""))
    }
}
