/*
 * Composable content whose two texts take their colours from the AppPalette given at construction
 * and their type styles from MaterialTheme; it holds no state of its own.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.runtime.Composable
import kotlin.jvm.internal.Lambda

// Column with a heading and an explanatory line shown when there are no statistics
class StatisticsEmptyStateContent(
	private val visuals: AppPalette,
) : @Composable () -> Unit {
	@Composable
	override fun invoke() {
		// Padding of 20dp sideways and 28dp vertically, plus 6dp between the two texts, sets the
		// block's spacing, and the alignment centres each text horizontally.
		Column(
			modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 28.dp),
			verticalArrangement = Arrangement.spacedBy(6.dp),
			horizontalAlignment = Alignment.CenterHorizontally,
		) {
		// The title uses textPrimary on titleMedium, with the explicit bold weight taking
		// precedence over the style's weight.
		Text(
			"No statistics yet",
			color = visuals.textPrimary,
			fontWeight = FontWeight.Bold,
			textAlign = TextAlign.Center,
			style = MaterialTheme.typography.titleMedium,
		)
		// Center alignment keeps wrapped lines centred, and the explicit 18sp lineHeight overrides
		// bodySmall's own line height for this longer sentence.
		Text(
			"Your performance statistics will appear here once assessments are graded.",
			color = visuals.textSecondary,
			textAlign = TextAlign.Center,
			lineHeight = 18.sp,
			style = MaterialTheme.typography.bodySmall,
		)
		}
	}
}
