/*
 * Binds one choice index to a removal callback, so it can be passed where a no-argument action is
 * expected.
 */
package com.belsavia.smasapp.ui.admin

class RemoveChoiceImageAction(
    private val onRemoveChoiceImage: (Int) -> Unit,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        onRemoveChoiceImage(index)
    }
}
