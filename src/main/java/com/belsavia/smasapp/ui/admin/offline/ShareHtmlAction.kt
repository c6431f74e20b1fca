package com.belsavia.smasapp.ui.admin.offline

import android.content.Context
import java.io.File

/**
 * Callable with no arguments that shares the File half of a finished build as text/html.
 */
internal class ShareHtmlAction(
    private val context: Context,
    private val finished: Pair<OfflineExamBuild, File>
) : () -> Unit {
    override fun invoke() {
        shareFile(context, finished.second, "text/html")
    }
}
