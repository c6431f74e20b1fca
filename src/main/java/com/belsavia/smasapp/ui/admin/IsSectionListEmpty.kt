/*
 * Builds a check that is true only when the list is scrolled to its very top.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.lazy.LazyListState

/**
 * Both the first visible index and its offset must be 0, so a partly scrolled first item returns
 * false.
 */
private fun IsSectionListEmpty(adminSectionListState: LazyListState): () -> Boolean = { adminSectionListState.firstVisibleItemIndex == 0 && adminSectionListState.firstVisibleItemScrollOffset == 0 }
