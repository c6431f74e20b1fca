/*
 * Shows the pending terms prompt as an alert. Its body, its confirm handler and its dismiss
 * handler are built by helpers that are given the pending prompt. Its own state is only a saving
 * flag and an error message, both shared with those helpers.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalUriHandler

/**
 * The consent gate's prompt for [TermsConsent.pending], written from its pieces: the community
 * rules (CommunityRulesContent), "I agree" saving the acceptance with the server (SaveTermsAction,
 * AgreeButtonLabel), and a dismiss that declines (PendingDismissAction). Shows nothing while no
 * role's prompt is pending.
 */
@Composable
fun TermsConsentDialog() {
    // A null pending prompt returns before any state is remembered.
    val pending = TermsConsent.pending ?: return
    val scope = rememberCoroutineScope()
    val uriHandler = LocalUriHandler.current
    // Both states are keyed on pending, so a new prompt starts out not saving and without the
    // previous error.
    val isSaving = remember(pending) { mutableStateOf(false) }
    val error = remember(pending) { mutableStateOf<String?>(null) }
    AlertDialog(
        onDismissRequest = PendingDismissAction(pending),
        title = { Text("Community rules") },
        text = { CommunityRulesContent(pending, uriHandler, error) },
        confirmButton = {
            TextButton(onClick = SaveTermsAction(scope, isSaving, error, pending), enabled = !isSaving.value) {
                // Agree is disabled while saving, so repeated taps can't send the acceptance
                // twice.
                AgreeButtonLabel(isSaving.value)
            }
        },
        dismissButton = { TextButton(onClick = PendingDismissAction(pending)) { Text("Not now") } },
    )
}
