/*
 * Deletes one term by index, then marks the term preset as custom.
 */
package com.belsavia.smasapp.ui.admin

private class RemoveTermAction(
    private val editing: TermEditState,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        editing.terms.removeAt(index)
        editing.markPresetCustom()
    }

}
