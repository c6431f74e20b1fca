/*
 * Labels feed entries: ad keys map to "feed-ad" and every other content key to "feed-post".
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.ui.student.state.AdKey
import com.belsavia.smasapp.ui.student.state.ContentKey

object FeedEntryKindSelector : Function1<ContentKey, String> {
    override fun invoke(entry: ContentKey): String = if (entry is AdKey) "feed-ad" else "feed-post" }
