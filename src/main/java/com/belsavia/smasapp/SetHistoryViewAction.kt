/*
 * Callable that switches the shared section state to the history section.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

class SetHistoryViewAction(
	private val historyView: MutableState<ScreenSection>
) : () -> Unit {
	override fun invoke() {
		historyView.value = ScreenSection.HISTORY
	}
}
