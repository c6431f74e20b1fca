package com.belsavia.smasapp

import app.dto.AnnouncementItem

/**
 * Key selector that picks the announcement id, which may be null.
 */
object AnnouncementIdSelector : Function1<AnnouncementItem, String?> {
  override fun invoke(
    item: AnnouncementItem
  ): String? {
    return item.id
  }
}
