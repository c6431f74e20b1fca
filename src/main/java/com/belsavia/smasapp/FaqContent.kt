/*
 * Composable lambda that renders StudentScreens.FaqSection from the captured palette and FAQ item
 * list.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import kotlin.jvm.internal.Lambda

class FaqContent(
    private val visuals: AppPalette,
    private val faqItems: List<FaqItem>,
    private val changed: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        StudentScreens.FaqSection(visuals, faqItems)
    }
}
