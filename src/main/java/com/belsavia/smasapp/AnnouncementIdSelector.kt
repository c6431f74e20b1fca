/*
 * Returns an announcement's id, which may be null, as a reusable selector function object.
 */
package com.belsavia.smasapp

import app.dto.AnnouncementItem

object AnnouncementIdSelector : Function1<AnnouncementItem, Int?> {
  override fun invoke(
    item: AnnouncementItem
  ): Int? {
    return item.id
  }
}
