/*
 * Downloads each post's media file and thumbnail into the app's class_feed_media folder through
 * LocalCacheStore, then records the local URIs on the stored media rows.
 */
package com.belsavia.smasapp.data.local

import android.content.Context
import app.dto.StudentClassPost
import java.io.File

@JvmSynthetic
internal suspend fun cacheFeedPostMediaFiles(context: Context, posts: List<StudentClassPost>, store: LocalCacheStore) {
    // mkdirs does no harm if the folder already exists.
    val dir = File(context.filesDir, "class_feed_media").also { it.mkdirs() }
    // Pairs each attachment with its post id so the fallback id can be built.
    val media = posts.flatMap { post -> post.media.map { post.postId to it } }
    for ((postId, attachment) in media) {
        // Media without an id gets one derived from its post and URL
        val stableId = attachment.mediaId.ifBlank { "${postId}_${attachment.fileUrl.hashCode()}" }
        val localUri = store.cacheMediaFile(dir, attachment.fileUrl, stableId, attachment.mediaType)
        val localThumbUri = store.cacheMediaFile(
            dir = dir,
            remoteUrl = attachment.thumbnailUrl,
            stableId = "${stableId}_thumb",
            mediaType = "image",
        )
        // Rows are updated only when at least one file got a local URI.
        if (localUri.isNotBlank() || localThumbUri.isNotBlank()) {
            (store.database().classDao() as ClassDaoImpl).updateLocalMediaUris(stableId, localUri, localThumbUri, LocalCacheStore.nowTimestamp())
        }
    }
}
