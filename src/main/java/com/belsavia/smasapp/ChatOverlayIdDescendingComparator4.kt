/*
 * Ranks announcements by descending id because the arguments are swapped; for example, ids 6, 8
 * order as 8, 6.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.data.model.AnnouncementItem

import java.util.Comparator

import kotlin.comparisons.compareValues

private class ChatOverlayIdDescendingComparator4 : Comparator<AnnouncementItem> {
    override fun compare(a: AnnouncementItem, b: AnnouncementItem): Int = compareValues(b.id, a.id)
}
