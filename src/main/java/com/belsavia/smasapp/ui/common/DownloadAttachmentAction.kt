/*
 * Turns an attachment download into a no-argument callback: on invoke it checks the shared
 * downloading flag and, only when the flag is false, launches DownloadImageLambda in the given
 * scope with the flag, name, URL and context.
 */
package com.belsavia.smasapp.ui.common

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Downloads the attachment image to the device unless a download is already running. */
internal class DownloadAttachmentAction(
    private val coroutineScope: CoroutineScope,
    private val isDownloading: MutableState<Boolean>,
    private val attachmentName: String,
    private val attachmentUrl: String,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        val scope = coroutineScope
        val downloading = isDownloading
        val name = attachmentName
        val url = attachmentUrl
        val ctx = context
        if (!downloading.value) {
            // launch returns at once, and the download runs as a child of the given scope, so
            // cancelling that scope also cancels it.
            scope.launch { DownloadImageLambda(downloading, name, url, ctx) }
        }
    }
}
