/*
 * Takes a filename, a format and an optional URI, does nothing with them and returns Unit.
 */
package com.belsavia.smasapp.ui.admin

import android.net.Uri

internal class ImportFileCallback : (String, String, Uri?) -> Unit {
    override fun invoke(
        filename: String,
        format: String,
        uri: Uri?
    ) = Unit
}
