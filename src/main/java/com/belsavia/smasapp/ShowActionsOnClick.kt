/*
 * On click, opens the actions menu only if a pin or report callback exists and the item is not
 * pending.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

private class ShowActionsOnClick(
	private val onTogglePin: ((Any?) -> Any?)?,
	private val onReport: (() -> Unit)?,
	private val isPending: Boolean,
	private val showActions: MutableState<Boolean>,
) : () -> Unit {
	override fun invoke() {
		if ((onTogglePin != null || onReport != null) && !isPending) {
			showActions.value = true
		}
	}
}
