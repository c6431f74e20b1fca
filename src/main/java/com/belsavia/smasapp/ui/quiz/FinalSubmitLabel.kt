/*
 * Shows bold FINAL SUBMIT text for a RowScope slot, in white on the Sunrise theme and black on
 * every other theme.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import com.belsavia.smasapp.QmsTheme

private class FinalSubmitLabel(
	private val theme: QmsTheme,
) {
	@Composable
	operator fun RowScope.invoke() {
		// This uses the same white-or-black rule as the content colour in FabContent.
		Text(
			text = "FINAL SUBMIT",
			color =
				if (theme == QmsTheme.Sunrise) {
					Color.White
				} else {
					Color.Black
				},
			fontWeight = FontWeight.Bold,
		)
	}
}
