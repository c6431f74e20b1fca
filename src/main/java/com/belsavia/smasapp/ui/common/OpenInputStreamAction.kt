package com.belsavia.smasapp.ui.common

import android.content.Context
import android.net.Uri
import kotlin.jvm.internal.Lambda

internal class OpenInputStreamAction(
    private val context: Context,
    private val uri: Uri
) : Lambda(0), D6.a_2 {
    override fun c(): Any? {
        // Returns the stream or null; the caller must close it.
        return context.getContentResolver().openInputStream(uri)
    }
}
