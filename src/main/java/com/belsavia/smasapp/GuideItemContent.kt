/*
 * Renders one guide row of a lazy list by looking up the guide at the given index and passing it
 * to StudentHelpGuideCard.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.dto.AdminHelpGuideItem

@Composable
internal fun LazyItemScope.GuideItemContent(
    index: Int,
    items: List<AdminHelpGuideItem>,
    visuals: DashboardVisualSpec
) {
    val item = items[index]
    StudentHelpGuideCard(visuals = visuals, item = item)
}
