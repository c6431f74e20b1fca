/*
 * Value holder for one uploaded file: its URL, original filename and size as a Long.
 */
package com.belsavia.smasapp.ui.common

data class UploadedFile(val url: String, val originalFilename: String, val fileSize: Long) {

    override fun toString(): String =
        "Wanted(url=" + url + ", originalFilename=" + originalFilename + ", fileSize=" + fileSize + ")"
}
