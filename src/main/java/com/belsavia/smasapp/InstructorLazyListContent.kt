/*
 * Builds the instructor help screen inside a lazy list. The instructor item always comes first.
 * When guideItems is non-empty it adds a guides header and one item per class. When faqItems is
 * non-empty it adds a FAQ header and a single item for all FAQs. An empty-state item appears only
 * when both lists are empty.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState

class InstructorLazyListContent(private val visuals: ScheduleVisuals, private val onMessageInstructor: (String?) -> Unit, private val instructorName: MutableState<String?>, private val instructorUsername: MutableState<String?>, private val guideItems: MutableState<List<Pair<String, List<GuideLink>>>>, private val faqItems: MutableState<List<InstructorFaqCategory>>) : Function1<LazyListScope, Unit> {
    override fun invoke(p1: LazyListScope) {
        p1.item {
            InstructorItemContent(visuals = visuals,
                    onMessageInstructor = onMessageInstructor,
                    instructorName = instructorName,
                    instructorUsername = instructorUsername)
        }
        if (guideItems.value.isNotEmpty()) {
            p1.item { GuidesLazyItem(visuals = visuals) }
            // Class names act as item keys, so each must be unique within guideItems, because the
            // lazy list throws on duplicate keys.
            p1.items(guideItems.value, key = { (className, _) -> className }) { (className, links) ->
                GuideClassItem(className = className, links = links, scheduleVisuals = visuals)
            }
        }
        if (faqItems.value.isNotEmpty()) {
            p1.item { FaqHeaderItem(visuals = visuals) }
            // The whole FAQ state goes to one item instead of one item per entry.
            p1.item { FaqListItemsLazyItem(visuals = visuals, faqItems = faqItems) }
        }
        if ((faqItems.value.isEmpty() && guideItems.value.isEmpty())) {
            p1.item { HelpContentEmptyItem(visuals = visuals) }
        }
    }
}
