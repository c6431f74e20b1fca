/*
 * A predicate over announcements that returns true only for items marked is_private.
 */
package com.belsavia.smasapp

import app.dto.AnnouncementItem

object ItemIdSelector2 : (AnnouncementItem) -> Boolean {
    override fun invoke(item: AnnouncementItem): Boolean = item.is_private
}
