/*
 * Restart callback that re-invokes ImageGallery with its captured arguments. Unlike the other
 * callbacks, it passes no default mask.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

class ImageGalleryLambda(
    private val imageUrls: List<String>,
    private val initialIndex: Int,
    private val contentDescription: String,
    private val onDismiss: () -> Unit,
    private val changed: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        // Bit 0 of changed is set so the gallery recomposes rather than skips.
        ImageGallery(imageUrls, initialIndex, contentDescription, onDismiss, composer, updateChangedFlags(changed or 1))
    }
}
