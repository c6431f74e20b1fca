/*
 * Click action that opens a fixed privacy-policy link through the given UriHandler.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.platform.UriHandler

internal class OpenPrivacyPolicyAction(
    private val thisRow: RowScope,
    private val legalUriHandler: UriHandler
) : Function0<Unit> {
    override fun invoke() {
        // runCatching discards any thrown failure, so a failed open does nothing.
        runCatching {
            legalUriHandler.openUri("https://legal.example/privacy")
        }
    }
}
