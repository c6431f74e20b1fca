/*
 * Descending id order for announcements; for example, ids 10, 3, 7 are arranged as 10, 7, 3.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.data.model.AnnouncementItem

import java.util.Comparator

import kotlin.comparisons.compareValues

private class ChatOverlayIdDescendingComparator5 : Comparator<AnnouncementItem> {
    override fun compare(a: AnnouncementItem, b: AnnouncementItem): Int = compareValues(b.id, a.id)
}
