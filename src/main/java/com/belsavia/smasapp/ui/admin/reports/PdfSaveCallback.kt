/*
 * Takes the PDF writer's success flag, resumes the waiting coroutine with the file or null, and
 * then schedules the WebView's teardown.
 */
package com.belsavia.smasapp.ui.admin.reports

import android.webkit.WebView
import kotlinx.coroutines.CancellableContinuation
import java.io.File
import kotlin.coroutines.resume

class PdfSaveCallback(
    private val cont: CancellableContinuation<File?>,
    private val out: File,
    private val view: WebView,
    private val client: PdfPrintClient
) : (Boolean) -> Unit {
    override fun invoke(ok: Boolean) {
        // Only an active continuation is resumed, so a cancelled caller is left alone; a failed
        // write deletes the partial file first.
        if (cont.isActive) cont.resume(
            if (ok) out else {
                out.delete()
                null
            }
        )
        // Teardown is posted whether the write succeeded or not.
        view.post(WebViewDestroyTask(client, view))
    }
}
