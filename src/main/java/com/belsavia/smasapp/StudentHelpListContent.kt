/*
 * Builds the student help screen's lazy list. It always adds a header item with the instructor
 * details, then adds guide rows and an FAQ card when each has data, or an empty-state item when
 * both lists are empty. Each section decision reads the MutableState values at the moment invoke
 * runs.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.dto.AdminHelpFaqItem
import app.dto.AdminHelpGuideItem

internal class StudentHelpListContent(
    private val visuals: DashboardVisualSpec,
    private val onMessageInstructor: (String) -> Unit,
    private val instructorName: MutableState<String>,
    private val instructorUsername: MutableState<String>,
    private val guideItems: MutableState<List<AdminHelpGuideItem>>,
    private val faqItems: MutableState<List<AdminHelpFaqItem>>
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.item {
            StudentHelpHeaderItem(
                visuals = visuals,
                onMessageInstructor = onMessageInstructor,
                instructorName = instructorName,
                instructorUsername = instructorUsername
            )
        }
        // Guides become one header item plus one keyed row per guide, and the key and content type
        // adapters index into the same list as the row content.
        if (guideItems.value.isNotEmpty()) {
            lazyListScope.item {
                GuideHeaderItem(visuals = visuals)
            }
            // The list is captured once so keys, content types and item content all see the same snapshot.
            val guideList = guideItems.value
            lazyListScope.items(
                count = guideList.size,
                key = GuideKeyAt(GuideItemKey, guideList),
                contentType = GuideContentTypeAt(NoGuideContentType, guideList)
            ) { itemIndex ->
                GuideItemContent(
                    index = itemIndex,
                    items = guideList,
                    visuals = visuals
                )
            }
        }
        if (faqItems.value.isNotEmpty()) {
            lazyListScope.item {
                FaqHeaderItem(visuals = visuals)
            }
            // All FAQs go into a single item rather than one item per entry, and the state holder
            // itself is passed down.
            lazyListScope.item {
                FaqListItem(visuals = visuals, faqItems = faqItems)
            }
        }

        // For example, three guides and no FAQs give five items (header, guide header and three
        // rows) and no empty state.
        if (faqItems.value.isEmpty() && guideItems.value.isEmpty()) {
            lazyListScope.item {
                EmptyHelpItem(visuals = visuals)
            }
        }
    }
}
