/*
 * Draws the subscription check screen as one scrolling, centred column whose values and actions
 * all come from the caller, so it keeps no state apart from its scroll position. The message line
 * takes the first non-blank of three sources, and the trial and activate buttons lock each other
 * out while either request runs.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dto.EducatorSubscriptionStatusResponse
import com.belsavia.smasapp.data.model.EducatorAccessState

/**
 * The educator subscription gate (Screen.EducatorSubscriptionGate), written from its caller
 * LicenseScreenContent: the check's message, a trial request, a licence key to activate, a new
 * check and logout. What the buttons do is decided by the callers' coroutines and the server.
 */
@Composable
internal fun SubscriptionStatusContent(
    accessState: EducatorAccessState?,
    status: EducatorSubscriptionStatusResponse?,
    message: String,
    isChecking: Boolean,
    licenseKey: String,
    onLicenseKeyChange: (String) -> Unit,
    isStartingTrial: Boolean,
    isActivating: Boolean,
    actionMessage: String?,
    selectedPlanCode: String,
    onPlanSelected: (String) -> Unit,
    onStartTrial: () -> Unit,
    onActivateSubscription: () -> Unit,
    onRefresh: () -> Unit,
    onLogout: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text("Educator Subscription", style = MaterialTheme.typography.headlineSmall)
        // This is null for any state other than Blocked, and for a null state, so those fall
        // through to the server status.
        val blockedReason = (accessState as? EducatorAccessState.Blocked)?.reason
        // A Blocked reason of R shows R when the message is blank. A blank reason is still
        // non-null, so it wins over the status message and the line stays empty.
        val shown = message.ifBlank { blockedReason ?: status?.message.orEmpty() }
        if (shown.isNotBlank()) Text(shown)
        if (isChecking) CircularProgressIndicator()
        // Both flags are checked, so only one of trial and activation can be started from here at
        // a time.
        Button(onClick = onStartTrial, enabled = !isStartingTrial && !isActivating, modifier = Modifier.fillMaxWidth()) {
            Text(if (isStartingTrial) "Starting..." else "Start Free Trial")
        }
        // The field stays editable during a request, and the typed value lives with the caller
        // through onLicenseKeyChange.
        OutlinedTextField(
            value = licenseKey,
            onValueChange = onLicenseKeyChange,
            label = { LicenseKeyLabel() },
            singleLine = true,
            modifier = Modifier.fillMaxWidth(),
        )
        // The label comes from a function that returns the button's RowScope content, which is
        // invoked here with the button's own scope.
        Button(
            onClick = onActivateSubscription,
            enabled = !isActivating && !isStartingTrial,
            modifier = Modifier.fillMaxWidth(),
            content = { SubscriptionActivateButtonContent(isActivating)(this) },
        )
        actionMessage?.takeIf { it.isNotBlank() }?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        // This is disabled only while a check runs. Log out below has no enabled flag and works
        // during any request.
        OutlinedButton(onClick = onRefresh, enabled = !isChecking, modifier = Modifier.fillMaxWidth()) { Text("Check Again") }
        TextButton(onClick = onLogout) { Text("Log out") }
    }
}
