/*
 * Yields an announcement's id as the value selected from each item.
 */
package com.belsavia.smasapp

import app.dto.AnnouncementItem

object FieldValueSelector : (AnnouncementItem) -> Any? {
    override fun invoke(item: AnnouncementItem): Any? = item.id
}
