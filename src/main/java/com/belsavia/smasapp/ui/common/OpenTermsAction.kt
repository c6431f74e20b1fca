package com.belsavia.smasapp.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalUriHandler

/** Opens the hosted Terms & Privacy page. Failure is non-fatal. */
@Composable
internal fun rememberOpenTerms(): () -> Unit {
    val uriHandler = LocalUriHandler.current
    return {
        // Errors from the URI handler, such as when no app can open the link, are ignored.
        runCatching { uriHandler.openUri("https://app.example/terms") }
    }
}
