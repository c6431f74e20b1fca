/*
 * Sorts announcements newest-id first by comparing b to a; for example, ids 2, 7 end up as 7, 2.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.data.model.AnnouncementItem

import java.util.Comparator

import kotlin.comparisons.compareValues

private class ChatOverlayIdDescendingComparator2 : Comparator<AnnouncementItem> {
    override fun compare(a: AnnouncementItem, b: AnnouncementItem): Int = compareValues(b.id, a.id)
}
