/*
 * Shows the sign-in agreement line with tappable Terms of Use and Privacy Policy links, and a
 * consent dialog for the request held in TermsConsent.pending. The dialog reads pending on each
 * composition; tapping Agree calls setActive with true from a coroutine, while dismissing before
 * Agree calls it with false. setActive clears pending only if it still holds the same request,
 * then completes that request's result, so whichever code waits on it gets the answer.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.launch
import com.belsavia.smasapp.ui.common.TermsConsent.RoleVersionResult

// Published legal docs: the joint Privacy Policy / Terms of Use.
const val PRIVACY_URL = "https://legal.example/privacy"
/**
 * Opened by the sign-in text and the consent dialog alike.
 */
const val TERMS_URL = "https://legal.example/terms"

/**
 * Sign-in consent: the "By signing in, you agree…" copy with links to the
 * joint published Privacy Policy / Terms of Use ([PRIVACY_URL] / [TERMS_URL]).
 */
@Composable
fun showAgreementText(textOnSurface: Color, linkColor: Color, modifier: Modifier = Modifier) {
    // Both links open through the composition's URI handler.
    val uriHandler = LocalUriHandler.current
    // Centered column stacks the lead-in sentence above the link row.
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = "By signing in, you agree to the",
            color = textOnSurface,
            fontSize = 11.sp,
            textAlign = TextAlign.Center,
            lineHeight = 15.sp,
        )
        // The sentence is built from separate Text pieces so only the two titles are clickable.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Each title opens its own document.
            Text(
                text = "Terms of Use",
                modifier = Modifier.clickable { uriHandler.openUri(TERMS_URL) },
                color = linkColor,
                fontSize = 11.sp,
                fontWeight = FontWeight.SemiBold,
                textDecoration = TextDecoration.Underline,
            )
            Text(
                text = " and ",
                color = textOnSurface,
                fontSize = 11.sp,
            )
            Text(
                text = "Privacy Policy",
                modifier = Modifier.clickable { uriHandler.openUri(PRIVACY_URL) },
                color = linkColor,
                fontSize = 11.sp,
                fontWeight = FontWeight.SemiBold,
                textDecoration = TextDecoration.Underline,
            )
            Text(
                text = ".",
                color = textOnSurface,
                fontSize = 11.sp,
            )
        }
    }
}

/**
 * Shows the consent dialog for the [TermsConsent.pending] sign-in, or emits
 * nothing if no sign-in is awaiting an answer.
 */
@Composable
fun showResultSheet() {
    // With no pending request the function returns before composing anything, so no dialog shows.
    val pending = TermsConsent.pending ?: return
    val scope = rememberCoroutineScope()
    val uriHandler = LocalUriHandler.current
    // True once Agree is tapped; keyed on pending, so a new request starts fresh.
    var state by remember(pending) { mutableStateOf(false) }
    var issueReportRequestId by remember(pending) { mutableStateOf<Int?>(null) }
    // After Agree, dismissing is ignored and the button is disabled, so the request is not
    // answered false or tapped twice.
    AlertDialog(
        onDismissRequest = { if (!state) setActive(pending, false) },
        confirmButton = {
            TextButton(
                onClick = {
                    state = true
                    issueReportRequestId = null
                    scope.launch { setActive(pending, true) }
                },
                enabled = !state,
            ) { Text("Agree") }
        },
        title = { Text("Terms of Use") },
        text = {
            Column {
                // The dialog body only offers the two documents as links.
                Text(
                    text = "Privacy Policy",
                    modifier = Modifier.clickable { uriHandler.openUri(PRIVACY_URL) },
                )
                Text(
                    text = "Terms of Use",
                    modifier = Modifier.clickable { uriHandler.openUri(TERMS_URL) },
                )
            }
        },
    )
}

/** Clears [item] if it is still pending and completes it with [agreed]. */
fun setActive(item: RoleVersionResult, agreed: Boolean) {
    // Identity check keeps a stale item from clearing a newer pending request; its result is
    // completed either way.
    if (TermsConsent.pending === item) TermsConsent.pending = null
    item.result.complete(agreed)
}
