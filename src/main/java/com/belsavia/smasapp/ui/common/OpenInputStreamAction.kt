/*
 * Opens the content behind uri through the context's ContentResolver on each call; its null result
 * or exception reaches the caller unchanged.
 */
package com.belsavia.smasapp.ui.common

import android.content.Context
import android.net.Uri
import java.io.InputStream

internal class OpenInputStreamAction(
    private val context: Context,
    private val uri: Uri
) : () -> InputStream? {
    override fun invoke(): InputStream? {
        return context.getContentResolver().openInputStream(uri)
    }
}
