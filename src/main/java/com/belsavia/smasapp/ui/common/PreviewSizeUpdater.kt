/*
 * Function object that writes each reported IntSize into the given state, recomposing that state's
 * readers.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize

internal class PreviewSizeUpdater(
    private val previewSize: MutableState<IntSize>
) : (IntSize) -> Unit {
    override fun invoke(size: IntSize) {
        previewSize.value = size
    }
}
