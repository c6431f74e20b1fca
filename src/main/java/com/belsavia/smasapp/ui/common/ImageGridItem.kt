/*
 * Runs PostImageGrid.ImageTile again with the arguments saved at construction and ignores the
 * flags given to invoke. The saved changed value gets its low bit set and goes through
 * updateChangedFlags, while defaultFlags passes unchanged.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ImageGridItem(
    private val imageUrl: String,
    private val index: Int,
    private val contentDescription: String?,
    private val hiddenCount: Int?,
    private val modifier: Modifier,
    private val onImageClick: (Int) -> Unit,
    private val changed: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, value: Int) {
        PostImageGrid.ImageTile(imageUrl, index, contentDescription, hiddenCount, modifier, onImageClick, composer, updateChangedFlags(changed or 1), defaultFlags)
    }
}
