/*
 * Composable slot that draws nothing, for optional slots that still need a non-null value.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable

object EmptyContent2 : @Composable () -> Unit {
	@Composable
	override fun invoke() { }
}
