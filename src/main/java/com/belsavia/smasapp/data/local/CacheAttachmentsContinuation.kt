package com.belsavia.smasapp.data.local

import android.content.Context
import android.net.Uri
import com.belsavia.smasapp.ui.common.ClassMaterialCache
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Downloads the remote file of every material that has no usable local copy,
 * as long as its size is unknown or at most [maxBytes]. Materials that got a
 * new local file are returned with their local file uri set, and [changed] is
 * set to true.
 */
internal suspend fun cacheAttachments(
    items: List<LocalEducatorClassMaterialEntity>,
    maxBytes: Long,
    context: Context,
    changed: Ref.BooleanRef,
): List<LocalEducatorClassMaterialEntity> = withContext(Dispatchers.IO) {
    items.map { material ->
        var item = material
        // A blank uri, or one whose path is null, yields no local file and counts as missing.
        val localFile = item.localFileUri
            .takeUnless { it.isBlank() }
            ?.let { uri -> Uri.parse(uri).path }
            ?.let { path -> File(path) }
        // An empty file counts as missing, so a zero-length copy is downloaded again.
        if ((localFile == null || !localFile.exists() || localFile.length() <= 0L) &&
            !item.fileUrl.isBlank() &&
            (item.fileSize <= 0 || item.fileSize <= maxBytes)
        ) {
            val file = ClassMaterialCache.getOrDownloadFile(context, item.fileUrl, item.originalFilename, item.fileSize)
            // A failed download keeps the item unchanged and leaves changed as it was.
            if (file != null) {
                changed.element = true
                item = item.copy(localFileUri = Uri.fromFile(file).toString())
            }
        }
        item
    }
}
