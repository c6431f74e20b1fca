/*
 * Click action that opens the Terms page through the UriHandler, with runCatching swallowing any
 * exception openUri throws.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.platform.UriHandler

class OpenTermsAction2(private val `$this_Column`: ColumnScope, private val uriHandler: UriHandler) : () -> Unit {
    override fun invoke() { runCatching { uriHandler.openUri("https://brightleaf.example/terms") } }
}
