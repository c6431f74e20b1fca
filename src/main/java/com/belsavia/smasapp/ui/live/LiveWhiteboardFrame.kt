/*
 * Forwards the whiteboard state, strokes, shapes and both callbacks unchanged to LiveScreen,
 * adding nothing of its own.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.runtime.Composable
import app.avatar.LiveScreen
import com.belsavia.smasapp.LiveClassState

@Composable
fun LiveWhiteboardFrame(
    state: LiveClassState,
    strokes: List<StrokeData>,
    shapes: List<ShapeData>,
    onRefresh: () -> Unit,
    onBack: () -> Unit
) {
    LiveScreen(state, strokes, shapes, onRefresh, onBack)
}
