/*
 * Lays out a horizontal strip of tool tiles followed by an Add tile, with all tiles sized from the
 * available width. invoke reads maxWidth from the BoxWithConstraints scope and derives one shared
 * tile width. It then renders each ToolItem through ToolTiles.GradientSection with its own
 * ToolItemClickAction, and ends with a tile wired to AddToolItemAction.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import dto.ToolItem

class ItemListWithAddButton(
	private val items: List<ToolItem>, private val titleColor: Color,
) : @Composable (BoxWithConstraintsScope) -> Unit {
	@Composable
	override fun invoke(p1: BoxWithConstraintsScope) = with(p1) {
		// n counts the item tiles plus the Add tile; it is at least 1, so the division below never
		// divides by zero.
		val n = items.size + 1
		// len is the gap per item in dp: 6 when the width is under 360 dp, otherwise 12.
		val len = if (maxWidth.value < 360) 6 else 12
		// Width left after the gaps, shared among n tiles; for example, a width of 400 with 3
		// items gives (400 - 36) / 4 = 91.
		val spacing: Float = (maxWidth.value - (items.size * len).toFloat()) / n
		// Clamped to 54..64 dp, so a spacing of 91 gives 64 dp and a spacing of 40 gives 54 dp.
		val tileWidth = spacing.dp.coerceIn(54.dp, 64.dp)
		// Tiles would be narrower than the minimum: scroll the row instead
		val scroll = spacing < 54

		// Only in scrolling mode are tiles separated by fixed len dp gaps.
		Row(
			androidx.compose.foundation.layout.c_2.e(Modifier, 1f)
				.then(if (scroll) Z4.B4_2.a(Modifier, Z4.B4_2.b()) else Modifier),
			horizontalArrangement = if (scroll) Arrangement.spacedBy(len.dp) else Arrangement.g,
			verticalAlignment = Alignment.F,
		) {
			items.forEach { item ->
				val onClick = remember(item) { ToolItemClickAction(item) }
				ToolTiles.GradientSection(item.title, ToolLambdaRegistry.iconFor(item.icon), ToolTiles.gradientColors(item), tileWidth, onClick)
			}
			// Add button
			Column(
				androidx.compose.foundation.layout.c_2.r(Modifier, tileWidth)
					.clip(RoundedCornerShape(12.dp))
					.clickable(onClick = AddToolItemAction)
					.padding(vertical = 2.dp),
				verticalArrangement = Arrangement.spacedBy(4.dp),
				horizontalAlignment = Alignment.J,
			) {
				// The icon box is 12 dp narrower than the tile, which leaves a margin inside the
				// Add column.
				Box(
					androidx.compose.foundation.layout.c_2.o(Modifier, tileWidth - 12.dp)
						.clip(RoundedCornerShape(16.dp))
						.border(BorderStroke(2.dp, Color(0xFFE0B48F)), RoundedCornerShape(16.dp)),
					contentAlignment = Alignment.A,
				) {
					Icon(W4.j4_2.a(), null, tint = Color(0xFFC25B1C))
				}
				Text("Add", fontWeight = FontWeight.Bold, color = titleColor, style = MaterialTheme.typography.labelMedium)
			}
		}
	}
}
