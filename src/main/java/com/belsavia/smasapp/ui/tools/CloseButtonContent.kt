/*
 * Composable slot object that draws the filled close icon, labelled "Close" for accessibility, for
 * use as button content.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.Icons
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

object CloseButtonContent : @Composable () -> Unit {
	@Composable
	override fun invoke() = Icon(Icons.Filled.Close, "Close")
}
