package com.belsavia.smasapp.ui.tools

import android.net.Uri

/** Passes picked files on to [onUpload], unless nothing was picked. */
internal fun UploadListener(onUpload: (List<Uri>) -> Unit): (List<Uri>) -> Unit = { uris: List<Uri> ->

    if (uris.isNotEmpty()) onUpload(uris)
}
