/*
 * Captures a box scope, a token and a reduced flag so that StudentPickerPage.ConfettiOverlay can
 * be passed as a composable slot that takes no arguments.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

class ConfettiOverlayContent2(
	private val thisConfettiOverlay: BoxScope, private val token: Int, private val reduced: Boolean,
) : @Composable () -> Unit {
	@Composable
	override fun invoke() = StudentPickerPage.ConfettiOverlay(thisConfettiOverlay, token, reduced)
}
