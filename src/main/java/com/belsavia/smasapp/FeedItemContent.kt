/*
 * Holds the feed's content keys, its posts and the ad caches, and turns one lazy-list index into
 * composable content. A post key points into posts by position. An ad key goes to LoadPreviewImage
 * together with the shared slot tracker and view cache. The post callbacks pass through to
 * PostItem unchanged.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.dto.StudentClassPost
import com.belsavia.smasapp.data.local.LocalCacheStore
import com.belsavia.smasapp.ui.student.state.AdKey
import com.belsavia.smasapp.ui.student.state.ContentKey
import com.belsavia.smasapp.ui.student.state.PostKey
import com.belsavia.smasapp.ui.student.state.SlotStatusTracker

/**
 * Renders one row of the student feed: either a post, padded by [itemGap]
 * at the bottom, or an ad slot. A post key whose index is outside [posts]
 * renders nothing.
 */
private class FeedItemContent(
    private val items: List<ContentKey>,
    private val posts: List<StudentClassPost>,
    private val adSlots: SlotStatusTracker,
    private val adViews: SlotViewCache,
    private val visuals: ScheduleVisuals,
    private val itemGap: Dp,
    private val currentStudentUsername: String?,
    private val studentFeedCache: LocalCacheStore,
    private val onPostChanged: (StudentClassPost) -> Unit,
    private val onPostEngagementChanged: (StudentClassPost) -> Unit,
    private val onPostDeleted: (StudentClassPost) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // items is indexed without a check, so index must be below items.size or this throws
        // IndexOutOfBoundsException.
        when (val key = items[index]) {
            is PostKey -> {
                // With four posts, postIndex 5 returns before composing anything: the row is empty
                // and has no gap.
                val post = posts.getOrNull(key.postIndex) ?: return
                // Only posts get the bottom gap here; the ad branch hands itemGap to
                // LoadPreviewImage instead.
                Box(modifier = Modifier.padding(bottom = itemGap)) {
                    PostItem(
                        post = post,
                        currentStudentUsername = currentStudentUsername,
                        studentFeedCache = studentFeedCache,
                        visuals = visuals,
                        onPostChanged = onPostChanged,
                        onPostEngagementChanged = onPostEngagementChanged,
                        onPostDeleted = onPostDeleted,
                    )
                }
            }
            is AdKey -> LoadPreviewImage(key.key, adSlots, adViews, visuals, itemGap)
        }
    }
}
