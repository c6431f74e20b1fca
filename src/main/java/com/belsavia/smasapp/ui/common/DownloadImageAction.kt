/*
 * Packs one image download request into a no-argument function object that can be passed wherever
 * a () -> Unit is expected.
 */
package com.belsavia.smasapp.ui.common

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class DownloadImageAction(
    private val scope: CoroutineScope,
    private val isDownloading: MutableState<Boolean>,
    private val attachmentName: String,
    private val attachmentUrl: String,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        // The argument order differs from the constructor's: context comes before url, and url
        // before name.
        downloadImageToDevice(scope, isDownloading, context, attachmentUrl, attachmentName)
    }
}
