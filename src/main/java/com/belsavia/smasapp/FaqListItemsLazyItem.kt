/*
 * Lazy-list item content that ignores its LazyItemScope and renders a single ListCard with the
 * palette and the current FAQ list.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class FaqListItemsLazyItem(
    private val visuals: AppPalette,
    private val faqItems: MutableState<List<FaqItem>>
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override operator fun invoke(p1: LazyItemScope) {
        // Reading faqItems.value here ties this item to that state, so replacing the list
        // recomposes the card.
        ListCard(visuals, faqItems.value)
    }
}
