package com.belsavia.smasapp

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class FaqListItemsLazyItem(
    private val visuals: AppPalette,
    private val faqItems: MutableState<List<FaqItem>>
) : Lambda<Unit>(3), Function3<LazyItemScope, Composer, Int, Unit> {
    @Composable
    override operator fun invoke(
        lazyItemScope: LazyItemScope,
        composer: Composer,
        i: Int
    ) {
        // Skips only when the inputs are unchanged and the composer allows skipping; the item
        // scope itself is not used.
        if ((i and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Reads faqItems.value during composition, so replacing the list makes this item
        // recompose.
        ListCard(visuals, faqItems.value)
    }
}
