/*
 * Binds a tab index to the selection callback, so each click reports its own tab's index.
 */
package com.belsavia.smasapp.ui.student.classes

class TabClickHandler(
    private val onSelect: (Int) -> Unit,
    private val index: Int,
) : () -> Unit {
    override fun invoke() = onSelect(index)
}
