/*
 * Reads the URI's content as text and returns null instead of throwing on failure.
 */
package com.belsavia.smasapp.ui.admin.offline

import android.content.Context
import android.net.Uri

private suspend fun readUriBytesSuspend(context: Context, uri: Uri): String? =
    runCatching { context.readUriText(uri) }.getOrNull()
