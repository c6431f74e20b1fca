/*
 * Reusable composable slot that draws the auto-mirrored back arrow with the accessibility label
 * "Back"; since it is an object, every use shares one instance.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.Icons
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

object BackButtonSlot : @Composable () -> Unit {
	@Composable
	override fun invoke() { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") }
}
