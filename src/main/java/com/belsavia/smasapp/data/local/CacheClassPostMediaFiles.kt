package com.belsavia.smasapp.data.local

import android.content.Context
import com.belsavia.smasapp.data.model.ClassPostMedia
import com.belsavia.smasapp.data.model.StudentClassPost
import java.io.File

/**
 * Downloads each post's media and thumbnail into app-private storage and records the local paths;
 * posts with no media add nothing.
 */
internal suspend fun LocalSyncRepository.cacheClassPostMediaFiles(context: Context, posts: List<StudentClassPost>) {
    val postMediaDir = File(context.filesDir, "class_feed_media").apply { mkdirs() }
    posts.flatMap { post -> post.media.map { post.post_id to it } }.forEach { (postId, media) ->
        // Media without an id gets one derived from its post and file URL
        val mediaId = media.media_id.ifBlank { "${postId}_${media.file_url.hashCode()}" }
        val localMedia = cacheRemoteMedia(postMediaDir, media.file_url, mediaId, media.media_type)
        val localThumb = cacheRemoteMedia(postMediaDir, media.thumbnail_url, "${mediaId}_thumb", "image")
        // A blank result means nothing was cached, so rows stay untouched when both downloads
        // yield nothing.
        if (localMedia.isNotBlank() || localThumb.isNotBlank()) {
            database.classPostDao().updateLocalMediaUris(mediaId, localMedia, localThumb, nowIso())
        }
    }
}
