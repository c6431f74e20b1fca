/*
 * Shows the fixed text BACK TO EDIT in the accent colour passed in, as content for a RowScope
 * slot.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

private class BackToEditLabel(
	private val accentColor: Color,
) {
	@Composable
	operator fun RowScope.invoke() {
		Text(text = "BACK TO EDIT", color = accentColor)
	}
}
