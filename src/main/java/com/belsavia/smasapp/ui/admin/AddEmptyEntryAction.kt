/*
 * Appends a blank weighted-category row to the edited terms list, then calls markPresetCustom.
 */
package com.belsavia.smasapp.ui.admin

internal class AddEmptyEntryAction(private val editing: TermEditState) : () -> Unit {
    override fun invoke() {
        editing.terms.add(WeightedCategory(name = "", weight = "", note = ""))
        editing.markPresetCustom()
    }
}
