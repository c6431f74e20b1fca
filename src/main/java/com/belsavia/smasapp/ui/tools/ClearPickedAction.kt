/*
 * Empties the caller's picked list in place, so every holder of that same list sees it cleared.
 */
package com.belsavia.smasapp.ui.tools

class ClearPickedAction(private val picked: MutableList<Int>) : () -> Unit {
	override fun invoke() = picked.clear()
}
