package com.belsavia.smasapp.ui.tools

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * Same back icon as BackButtonContent, usable wherever a slot expects a Unit block.
 */
object BackButtonSlot : @Composable () -> Unit {
	@Composable
	override fun invoke() { Icon(W4.N3_2.a(), "Back") }
}
