/*
 * Lazy-list item that renders the platform announcements store through AnnouncementList, capping
 * its width at 1320dp.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.ui.common.AnnouncementList
import com.belsavia.smasapp.ui.common.ItemStore

class PlatformAnnouncementsItem(
    private val platformAnnouncements: ItemStore
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // widthIn sets only a maximum, so on narrower screens the list takes whatever width its
        // parent allows.
        AnnouncementList(platformAnnouncements, Modifier.widthIn(max = 1320.dp))
    }
}
