/*
 * Orders announcements by id from highest to lowest, so ids 3, 9, 5 sort as 9, 5, 3.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.data.model.AnnouncementItem

import java.util.Comparator

import kotlin.comparisons.compareValues

private class ChatOverlayIdDescendingComparator1 : Comparator<AnnouncementItem> {
    override fun compare(a: AnnouncementItem, b: AnnouncementItem): Int = compareValues(b.id, a.id)
}
