/*
 * Builds the lower part of the auth screen inside a Column: a row naming the current server host
 * and what kind of server it is, an optional link that points the app at the default base URL, the
 * agreement text and a small notice. serverBaseUrl and errorMessage belong to the caller, so a
 * click on the link changes both and the row recomposes with the new host.
 */
package com.belsavia.smasapp.ui.auth

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belsavia.smasapp.network.BaseUrlConfig
import com.belsavia.smasapp.ui.common.showAgreementText
import app.encoders.serverIconPainter

@Composable
private fun ColumnScope.AuthLayoutContent(
    palette: AuthPalette,
    serverBaseUrl: MutableState<String>,
    context: Context,
    errorMessage: MutableState<String?>
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(
            imageVector = serverIconPainter(),
            contentDescription = null,
            modifier = Modifier.size(12.dp),
            tint = palette.footerColor
        )
        val currentUrl = serverBaseUrl.value
        val hostLabel = currentUrl
            .removePrefix("http://")
            .removePrefix("https://")
            .removeSuffix("/")
        // Both sides pass through normalizeBaseUrl and the same stripping of scheme, path and port
        // plus lowercasing, so those differences alone do not stop a match with the cloud host.
        val serverMode = run {
            val host = BaseUrlConfig.normalizeBaseUrl(currentUrl)
                .removePrefix("http://")
                .removePrefix("https://")
                .substringBefore('/')
                .substringBefore(':')
                .lowercase()
            val cloudHost = BaseUrlConfig.normalizeBaseUrl("https://cloud-server.example/")
                .removePrefix("http://")
                .removePrefix("https://")
                .substringBefore('/')
                .substringBefore(':')
                .lowercase()
            // Checks run in order: cloud host, then the 10. and 192.168. prefixes, then four
            // dot-separated parts tested for 172.16 to 172.31. Anything else, including names with
            // more or fewer than four parts, is "Custom server".
            when {
                host == cloudHost -> "Cloud server"
                host.startsWith("10.") || host.startsWith("192.168.") -> "Local classroom server"
                host.split('.').size == 4 -> {
                    // 172.16.0.0 - 172.31.255.255 is a private range as well
                    val parts = host.split('.')
                    val second = parts[1].toIntOrNull()
                    val a = parts[0].toIntOrNull()
                    val b = second
                    if (a != null && b != null && a == 172 && b in 16..31) {
                        "Local classroom server"
                    } else {
                        "Custom server"
                    }
                }
                else -> "Custom server"
            }
        }
        // The leading spaces keep the text off the icon, and one line with an ellipsis keeps a
        // long host from wrapping the row.
        Text(
            text = "  $hostLabel · $serverMode",
            color = palette.footerColor,
            fontSize = 11.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
    // This is an exact string comparison on the raw value, so a variant such as the same URL
    // without its trailing slash still shows the link.
    if (serverBaseUrl.value != "https://cloud-server.example/") {
        Text(
            text = "Switch to Cloud Server",
            color = palette.accentColor,
            fontSize = 11.5.sp,
            fontWeight = FontWeight.SemiBold,
            textDecoration = TextDecoration.Underline,
            modifier = Modifier.clickable {
                // In-memory state changes first so the footer recomposes at once; saveLocalBaseUrl
                // then stores the same value through the context, and errorMessage is reused to
                // show a confirmation.
                serverBaseUrl.value = BaseUrlConfig.DEFAULT_BASE_URL
                BaseUrlConfig.saveLocalBaseUrl(context, BaseUrlConfig.DEFAULT_BASE_URL)
                errorMessage.value = "Switched to Cloud Server. Try signing in again."
            }
        )
    }
    showAgreementText(
        textColor = palette.footerColor,
        linkColor = palette.accentColor
    )
    Text(
        text = "© 2026 SMAS • Developed by Jordan Reyes. All Rights Reserved.",
        color = palette.footerColor.copy(alpha = 0.8f),
        fontSize = 10.sp,
        textAlign = TextAlign.Center,
        lineHeight = 13.sp
    )
}
