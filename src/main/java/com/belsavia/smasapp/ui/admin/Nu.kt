package com.belsavia.smasapp.ui.admin

import android.net.Uri
import kotlin.jvm.internal.Lambda

/**
 * Takes file name, MIME type and Uri, and does nothing with them.
 */
internal class Nu : Lambda<Unit>(3), (String, String, Uri) -> Unit {
    // Ignores the picked file.
    override fun invoke(fileName: String, mimeType: String, uri: Uri) {
    }

    companion object {
        @JvmField
        val INSTANCE = Nu()
    }
}
