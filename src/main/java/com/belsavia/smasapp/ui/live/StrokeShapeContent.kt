/*
 * Returns composable content that hands the given strokes, shapes and modifier to StrokeLayer.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.avatar.StrokeLayer

fun StrokeShapeContent(
    strokes: List<StrokeData>,
    shapes: List<ShapeData>,
    modifier: Modifier,
    changed: Int,
    defaultMask1: Int
): @Composable () -> Unit = {
    StrokeLayer(strokes, shapes, modifier)
}
