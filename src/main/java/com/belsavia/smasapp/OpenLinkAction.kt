package com.belsavia.smasapp

import android.content.Context
import com.belsavia.smasapp.ui.common.ClassMaterialCache

// Small class extracted from a compose lambda.
private class OpenLinkAction(
    private val context: Context,
    private val link: String,
) : () -> Unit {
    override fun invoke() {
        // Opens the link through the material cache. An empty string is passed as the second
        // argument and only the link is supplied.
        ClassMaterialCache.openFile(context, "", link)
    }
}
