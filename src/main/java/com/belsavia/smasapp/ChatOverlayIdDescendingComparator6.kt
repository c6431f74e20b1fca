/*
 * Places the announcement with the higher id before the lower one, so ids 5, 12 sort to 12, 5.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.data.model.AnnouncementItem

import java.util.Comparator

import kotlin.comparisons.compareValues

private class ChatOverlayIdDescendingComparator6 : Comparator<AnnouncementItem> {
    override fun compare(a: AnnouncementItem, b: AnnouncementItem): Int = compareValues(b.id, a.id)
}
