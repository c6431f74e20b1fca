/*
 * Groups a whiteboard's strokes and shapes into one value that compares by content.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.ui.live.ShapeData
import com.belsavia.smasapp.ui.live.StrokeData

data class WhiteboardSceneData(
    val strokes: List<StrokeData>,
    val shapes: List<ShapeData>
)
