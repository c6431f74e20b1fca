/*
 * Draws a floating action button that launches a coroutine when pressed: it scrolls the list to
 * the first item when isNearBottom is true, and to the last item otherwise. Its content colour is
 * white on Sunrise and black on every other theme.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import com.belsavia.smasapp.QmsTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class FabContent(
	private val accentColor: Color,
	private val theme: QmsTheme,
	private val coroutineScope: CoroutineScope,
	private val listState: LazyListState,
	private val isNearBottom: State<Boolean>,
	private val jumpArrowRotation: State<Float>,
) {
	@Composable
	operator fun AnimatedVisibilityScope.invoke() {
		FloatingActionButton(
			onClick = {
				coroutineScope.launch {
					// The flag is read when the coroutine runs, so the direction follows the state
					// at click time.
					if (isNearBottom.value) {
						listState.animateScrollToItem(0)
					} else {
						// With ten items the target is 9. An empty list gives -1, which
						// coerceAtLeast raises to 0.
						val target =
							listState.layoutInfo.totalItemsCount - 1
						listState.animateScrollToItem(
							target.coerceAtLeast(0),
						)
					}
				}
			},
			containerColor = accentColor,
			contentColor = if (theme == QmsTheme.Sunrise) Color.White else Color.Black,
		) {
			Icon(
				imageVector = Icons.Default.KeyboardArrowDown,
				contentDescription =
					if (isNearBottom.value) {
						"Jump to top"
					} else {
						"Jump to bottom"
					},
				modifier =
					Modifier.graphicsLayer {
						// The rotation is read inside graphicsLayer, so changes to it update the
						// layer without recomposing the Icon.
						rotationZ = jumpArrowRotation.value
					},
			)
		}
	}
}
