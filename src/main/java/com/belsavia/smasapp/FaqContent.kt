package com.belsavia.smasapp

import dto.FaqItem
import kotlin.jvm.internal.Lambda

class FaqContent(
    private val visuals: AppPalette,
    private val faqItems: List<FaqItem>,
    private val changed: Int
) : Lambda<Unit>(2), Function2<R.o_2, Int, Unit> {
    /**
     * Restart entry for the FAQ section, re-rendered with the same palette and items.
     */
    override fun invoke(composer: R.o_2, flags: Int) {
        StudentScreens.FaqSection(R.p_2.b0(changed or 1), composer, visuals, faqItems)
    }
}
