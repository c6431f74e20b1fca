/*
 * Renders the FAQ card as a lazy list item, reading the FAQ state's current list inside the item's
 * own composition.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.dto.AdminHelpFaqItem

@Composable
internal fun LazyItemScope.FaqListItem(
    visuals: DashboardVisualSpec,
    faqItems: MutableState<List<AdminHelpFaqItem>>
) {
    StudentHelpFaqCard(visuals = visuals, faqItems = faqItems.value)
}
