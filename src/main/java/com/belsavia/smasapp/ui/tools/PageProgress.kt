package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableIntState
import model.FormSection

/** How far through the pages we are, as a fraction of the page count. */
private class PageProgress(
    private val pages: List<List<FormSection>>,
    private val pageIndex: MutableIntState,
) : () -> Float {
    /**
     * Uses the 1-based page, so the last page gives 1.0. For example, index 0 of 4 pages gives
     * 0.25.
     */
    override fun invoke() = (pageIndex.intValue + 1f) / pages.size
}
