/*
 * Calls onImageClick with the tile index fixed at construction.
 */
package com.belsavia.smasapp.ui.common

class ImageClickAction(private val onImageClick: (Int) -> Unit, private val index: Int) : () -> Unit {
    override fun invoke() {
        onImageClick(index)
    }
}
