/*
 * Shows the body of the retake-request dialog: bulk approve and reject buttons, a title, then
 * either an empty-state message or one card per pending request. Each action is only passed on
 * through a callback, so approving or rejecting reports the choice to the caller, which owns the
 * list. The callbacks for each card are bound to that card's own request inside the loop.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dto.AdminRetakeRequestItem

/**
 * Renders the pending retake-request list shown in the retake-requests dialog.
 */
@Composable
@Suppress("FunctionNaming") // Composable convention: PascalCase is intentional.
internal fun RetakeRequestsContent(
    modifier: Modifier = Modifier,
    retakeRequests: List<AdminRetakeRequestItem>,
    onApproveRetake: (AdminRetakeRequestItem) -> Unit,
    onRejectRetake: (AdminRetakeRequestItem) -> Unit,
    onApproveAllRetakes: () -> Unit,
    onRejectAllRetakes: () -> Unit
) {
    // The column grows to at most 400 dp and then scrolls, so a long list stays inside the dialog.
    Column(
        verticalArrangement = Arrangement.spacedBy(10.dp),
        modifier = modifier
            .fillMaxWidth()
            .heightIn(max = 400.dp)
            .verticalScroll(rememberScrollState())
    ) {
        // Draws nothing for an empty list, so the bulk buttons appear only when there are requests
        // to act on.
        RetakeBulkActions(retakeRequests, onApproveAllRetakes, onRejectAllRetakes)
        Text(
            text = "Pending Student Retake Requests",
            style = MaterialTheme.typography.titleSmall,
            color = adminPrimaryTextColor(),
        )
        if (retakeRequests.isEmpty()) {
            AdminScreenMessage(
                title = "No Pending Requests",
                body = "Students can submit retake requests for quizzes from their mobile app.",
            )
        } else {
            // Each card's lambdas capture the request from their own iteration, so approving the
            // third card calls onApproveRetake with the third item.
            retakeRequests.forEachIndexed { index, request ->
                SharedRetakeRequestCard(
                    request = request,
                    options = AdminRetakeRequestCardOptions(
                        onApprove = { onApproveRetake(request) },
                        onReject = { onRejectRetake(request) }
                    ),
                )
                // Leaves out the spacer after the last card; lastIndex is size minus one, so with
                // 3 requests spacers follow only indices 0 and 1.
                if (index < retakeRequests.lastIndex) {
                    Spacer(modifier = Modifier.height(10.dp))
                }
            }
        }
    }
}

@Composable
private fun RetakeBulkActions(
    retakeRequests: List<AdminRetakeRequestItem>,
    onApproveAll: () -> Unit,
    onRejectAll: () -> Unit
) {
    if (retakeRequests.isEmpty()) return
    // The count is built into the labels, so 4 pending requests give "Approve All (4)" and "Reject
    // All (4)".
    val approveLabel = "Approve All (${retakeRequests.size})"
    val rejectLabel = "Reject All (${retakeRequests.size})"
    Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
        // The filled button for approving and the outlined one for rejecting give the two bulk
        // actions different visual weight.
        Button(
            onClick = onApproveAll,
        ) {
            Text(text = approveLabel)
        }
        OutlinedButton(
            onClick = onRejectAll,
        ) {
            Text(text = rejectLabel)
        }
    }
}
