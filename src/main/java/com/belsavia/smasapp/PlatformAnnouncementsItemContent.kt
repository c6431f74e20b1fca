/*
 * Composable that hands the platform announcements store and the spacing modifier to
 * AnnouncementComponents.AnnouncementList.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.belsavia.smasapp.ui.common.AnnouncementComponents
import com.belsavia.smasapp.ui.common.ItemStore

@Composable
fun PlatformAnnouncementsItemContent(platformAnnouncements: ItemStore, homeItemGap: Modifier) {
    AnnouncementComponents.AnnouncementList(platformAnnouncements, homeItemGap)
}
