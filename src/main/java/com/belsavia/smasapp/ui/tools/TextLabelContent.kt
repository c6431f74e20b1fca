/*
 * Composable slot that shows a fixed text captured at construction, for labels passed as lambdas.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class TextLabelContent(private val text: String) : @Composable () -> Unit {
	@Composable
	override fun invoke() = Text(text)
}
