/*
 * A click callback that passes the link and the context to ClassMaterialCache.openFile when it is
 * invoked.
 */
package com.belsavia.smasapp

import android.content.Context
import com.belsavia.smasapp.ui.common.ClassMaterialCache

class OpenLinkInBrowserAction(
    private val context: Context,
    private val link: String,
) : () -> Unit {
    override fun invoke() {
        ClassMaterialCache.openFile(context, "", link)
    }
}
