/*
 * Callable that navigates by setting the shared current screen state to the live viewer.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

private class ShowLiveViewerScreenAction(
	private val currentScreen: MutableState<Screen>
) : () -> Unit {
	override fun invoke() {
		currentScreen.value = Screen.LiveViewer
	}
}
