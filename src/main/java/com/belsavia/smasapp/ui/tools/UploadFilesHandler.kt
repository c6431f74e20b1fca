/*
 * Forwards the URIs to onUpload only if the list is non-empty; an empty list is dropped silently.
 */
package com.belsavia.smasapp.ui.tools

import android.net.Uri

class UploadFilesHandler(private val onUpload: (List<Uri>) -> Unit) : (List<Uri>) -> Unit {
    override fun invoke(uris: List<Uri>) { if (uris.isNotEmpty()) onUpload(uris) }
}
