/*
 * Opens the fixed terms page through the supplied UriHandler when invoked.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.platform.UriHandler

class OpenTermsLinkAction(
    private val rowScope: RowScope,
    private val legalUriHandler: UriHandler,
) : () -> Unit {
    /**
     * The rowScope parameter is not read anywhere in this class.
     */
    override fun invoke() {
        // A failure to open the link is ignored.
        runCatching {
            legalUriHandler.openUri("https://legal.example/terms")
        }
    }
}
