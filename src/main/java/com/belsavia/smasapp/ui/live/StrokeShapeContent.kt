package com.belsavia.smasapp.ui.live

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class StrokeShapeContent(
    private val strokes: List<StrokeData>,
    private val shapes: List<ShapeData>,
    private val modifier: Modifier,
    private val changed: Int,
    private val defaultMask1: Int
) : (Composer, Int) -> Unit {
    /**
     * The force argument is ignored; the stored changed flags, with bit 1 set, drive the
     * recomposition.
     */
    override fun invoke(composer: Composer, force: Int) {
        StrokeLayer(strokes, shapes, modifier, composer, updateChangedFlags(changed or 1), defaultMask1)
    }
}
