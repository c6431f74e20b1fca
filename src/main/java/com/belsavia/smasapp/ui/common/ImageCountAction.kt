/*
 * Returns how many image entries the captured list holds when invoked.
 */
package com.belsavia.smasapp.ui.common

private class ImageCountAction(private val images: List<String>) : () -> Int {
    override fun invoke(): Int {
        return images.size
    }
}
