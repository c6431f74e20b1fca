/*
 * Draws two small admin building blocks: a card for one pending retake request, and a two-line
 * title-and-body message for sections with nothing to list. The card's Approve and Reject buttons
 * call the lambdas held in AdminRetakeRequestCardOptions. Neither piece keeps any state of its
 * own.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dto.AdminRetakeRequestItem

/** The decisions a retake-request card offers (RetakeRequestsContent). */
internal data class AdminRetakeRequestCardOptions(
    val onApprove: () -> Unit,
    val onReject: () -> Unit,
)

/** One pending retake request: the student, the assessment, and approve or reject. */
@Composable
internal fun SharedRetakeRequestCard(
    request: AdminRetakeRequestItem,
    options: AdminRetakeRequestCardOptions,
) {
    Card(modifier = Modifier.fillMaxWidth()) {
        Column(modifier = Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            // Shows the full name, or the username when the name is blank or only whitespace.
            Text(request.full_name.ifBlank { request.username }, style = MaterialTheme.typography.titleSmall, color = adminPrimaryTextColor())
            Text(request.quiz_title, style = MaterialTheme.typography.bodySmall, color = secondaryTextColor())
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Both buttons call the options' lambdas directly, with no confirmation step, so
                // any confirmation has to live inside onApprove or onReject.
                Button(onClick = options.onApprove) { Text("Approve") }
                OutlinedButton(onClick = options.onReject) { Text("Reject") }
            }
        }
    }
}

/** A title over a short explanation, for a section or list with nothing to show. */
@Composable
internal fun AdminScreenMessage(title: String, body: String) {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        // Uses the same title style and colour as the retake card's name line, so empty-state
        // messages match the cards around them.
        Text(title, style = MaterialTheme.typography.titleSmall, color = adminPrimaryTextColor())
        Text(body, style = MaterialTheme.typography.bodySmall, color = secondaryTextColor())
    }
}
