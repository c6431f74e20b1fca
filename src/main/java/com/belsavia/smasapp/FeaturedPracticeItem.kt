/*
 * Lazy-list item that shows the featured practice card and works out its checking flag from the
 * cached availability loader.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.belsavia.smasapp.ui.student.home.HomeFeaturedPractice
import com.belsavia.smasapp.ui.student.state.CachedLoader
import androidx.compose.ui.Modifier

internal class FeaturedPracticeItem(
    private val homeFeaturedPractice: HomeFeaturedPractice,
    private val practiceAvailability: CachedLoader,
    private val onOpenPractice: () -> Unit,
    private val homeItemGap: Modifier
) {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope) {
        // The card shows as checking only while the loader holds neither an error nor a result.
        // Once either one arrives, the flag becomes false.
        PracticeCard(
            featuredPractice = homeFeaturedPractice,
            isChecking = practiceAvailability.getError() == null && practiceAvailability.getResult() == null,
            onOpenPractice = onOpenPractice,
            itemGapModifier = homeItemGap
        )
    }
}
