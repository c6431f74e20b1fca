package com.belsavia.smasapp

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import ui.HeroBanner
import ui.rememberHomeBackground

/**
 * Lazy-list item showing the hero banner with a background remembered per username.
 */
class PracticeItemContent(
    private val onOpenPractice: () -> Unit,
    private val homeItemGap: Modifier,
    private val username: String?,
) : Lambda<Unit>(3), (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(
        itemScope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // Skips only when the item scope and all inputs are unchanged (bits 0x51 == 0x10).
        if (changed and 0x51 == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        HeroBanner(
            onOpenPractice,
            homeItemGap,
            rememberHomeBackground(username, null, composer, 0, 2),
            composer,
            0,
            0,
        )
    }
}
