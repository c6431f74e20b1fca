package com.belsavia.smasapp.ui.tools

import android.content.Context
import okhttp3.ResponseBody
import com.belsavia.smasapp.ui.common.DownloadStorage
import com.belsavia.smasapp.ui.common.StorageFolder

/** Writes [body] into the Forms folder; returns [name] on success, null on any failure. */
internal suspend fun saveFileAction(name: String,
    context: Context,
    mime: String,
    body: ResponseBody): String? =
    runCatching {
            // Any exception from the write, including a missing folder or a stream error, is
            // swallowed and reported only as a null result.
            DownloadStorage.writeFile(
                context = context,
                fileName = name,
                mimeType = mime,
                folder = StorageFolder.Forms,
                stream = BodyStreamWriter(body),
            )
        }
        .getOrNull()
        ?.let { name }
