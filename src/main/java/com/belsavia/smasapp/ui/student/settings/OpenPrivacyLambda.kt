package com.belsavia.smasapp.ui.student.settings

/**
 * Opens the privacy page through the URI handler.
 */
class OpenPrivacyLambda(
    private val uriHandler: androidx.compose.ui.platform.UriHandler
) : kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun `invoke`() {
        // Failures to open the link are ignored
        runCatching {
            uriHandler.openUri("https://campus-portal.example/privacy")
        }
    }
}
