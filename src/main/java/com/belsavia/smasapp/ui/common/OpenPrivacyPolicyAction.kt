package com.belsavia.smasapp.ui.common

import androidx.compose.ui.platform.UriHandler

// Opens the privacy policy page; a failure to open the link is ignored.
internal fun openPrivacyPolicy(uriHandler: UriHandler) {
    // Any exception from openUri, such as no app able to handle the link, is swallowed so the
    // click never crashes.
    runCatching {
        uriHandler.openUri("https://app.example/privacy")
    }
}
