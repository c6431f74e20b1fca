/*
 * Builds the home feed as post entries and, when ads are on, inserts an ad entry after every
 * fourth post.
 */
package com.belsavia.smasapp.ui.student.state

/** An ad entry after every Nth post in the feed (4, 8, 12, …). */
internal const val HOME_FEED_AD_EVERY_N_POSTS = 4

internal fun buildHomeFeedEntries(
    postIds: List<String>,
    showAds: Boolean,
): List<HomeFeedEntry> {
    val seenIds = HashSet<String>()
    return buildList {
        postIds.forEachIndexed { index, rawId ->
            val postNumber = index + 1
            val id = rawId.trim()
            // The first use of a trimmed id gets "post:" plus the id; blank or repeated ids fall
            // back to the index, which keeps every key unique.
            val postKey =
                if (id.isNotEmpty() && seenIds.add(id)) {
                    "post:$id"
                } else {
                    "post-index:$index"
                }
            add(Post(postIndex = index, key = postKey))
            // postNumber is one-based, so ads follow the posts at indices 3, 7, 11 and so on.
            if (showAds && postNumber % HOME_FEED_AD_EVERY_N_POSTS == 0) {
                add(Ad(afterPostKey = postKey))
            }
        }
    }
}
