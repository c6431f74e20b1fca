/*
 * Returns the image string for the page the pager currently shows.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.foundation.pager.PagerState

class PagerImageSelector(private val images: List<String>, private val pagerState: PagerState) : () -> String {
    override fun invoke(): String =
        images[pagerState.currentPage.coerceIn(0, images.lastIndex)]
}
