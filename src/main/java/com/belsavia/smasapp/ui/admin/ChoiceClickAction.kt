/*
 * Binds a fixed index i to onChoiceImageClick as a no-argument callback.
 */
package com.belsavia.smasapp.ui.admin

internal class ChoiceClickAction(
    private val onChoiceImageClick: (Int) -> Unit,
    private val i: Int,
) : () -> Unit {
    override fun invoke() = onChoiceImageClick(i)
}
