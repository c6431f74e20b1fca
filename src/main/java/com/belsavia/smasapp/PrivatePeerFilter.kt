/*
 * Keeps only announcements whose is_private flag is true.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.data.model.AnnouncementItem

internal object PrivatePeerFilter : (AnnouncementItem) -> Boolean {
    override fun invoke(it: AnnouncementItem): Boolean = it.is_private
}
