/*
 * Fetching runs on the IO dispatcher, so callers may call load from the main thread. The role
 * picks both the API client, through apiFor, and the path segment of the request.
 */
package com.belsavia.smasapp.ui.tools

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A plugin's package files (written from its callers EditPluginScreen and RunPluginScreen, as
 * loadToolFilesCoroutine runs it): the draft's or the live version's package from the server,
 * unzipped by file name; null when it can't be fetched or read.
 */
object PluginFiles {
    suspend fun load(context: Context, toolId: Int, which: String, role: String): Map<String, ByteArray>? =
        withContext(Dispatchers.IO) {
            // runCatching turns any network, body or unzip failure into null, and the safe calls
            // also give null when the reply has no body.
            runCatching { apiFor(role).downloadToolPackage(role, toolId, which).body()?.bytes()?.unzipFiles() }.getOrNull()
        }
}
