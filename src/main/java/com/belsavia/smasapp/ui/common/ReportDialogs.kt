/*
 * Builds the report UI: a badge that loads and counts reported items and opens a dialog listing
 * them, plus report dialogs for messages and questions built on ReportDialog. showReportSheet owns
 * the item list and passes ReportedItemsDialog a removal callback. The dialog only tracks which
 * row is being removed and asks the sheet to drop it. The sheet closes the dialog once the last
 * item is gone.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

/**
 * Text color for the error line in ReportedItemsDialog.
 */
val ReportRed = Color(0xFFC62828)

@Composable
fun showReportSheet(
    message: Any?,
    modifier: Modifier = Modifier,
) {
    // Held with plain remember, so the list is lost when the screen is recreated and is filled
    // again by the effect below, while the dialog-open flag is saved.
    var reportedItems by remember { mutableStateOf<List<Any>>(emptyList()) }
    var showReportDialog by rememberSaveable { mutableStateOf(false) }

    // Reload whenever the key changes
    LaunchedEffect(message) {
        // Runs in the effect's coroutine, so if message changes before the fetch returns, this run
        // is cancelled and a new one starts.
        reportedItems = fetchReportedItems()
    }

    // The badge stays hidden while the list is empty, including before the first fetch completes.
    if (reportedItems.isNotEmpty()) {
        Surface(
            onClick = { showReportDialog = true },
            modifier = modifier,
            shape = RoundedCornerShape(16),
            color = Color(0xFFFFEBEE),
            border = BorderStroke(1.dp, Color(0xFFEF9A9A)),
        ) {
            Text("Reported: ${reportedItems.size}")
        }
    }

    if (showReportDialog) {
        // The list minus operator drops only the first equal element, so removing a from [a, b, a]
        // leaves [b, a]. Closing the dialog when the list empties keeps it from showing no rows.
        ReportedItemsDialog(
            items = reportedItems,
            onRemoved = { removed ->
                reportedItems = reportedItems - removed
                if (reportedItems.isEmpty()) showReportDialog = false
            },
            onDismiss = { showReportDialog = false },
        )
    }
}

@Composable
fun ReportedItemsDialog(
    items: List<Any>,
    onRemoved: (Any) -> Unit,
    onDismiss: () -> Unit,
) {
    // Coroutines launched here are cancelled when the dialog leaves composition.
    val scope = rememberCoroutineScope()
    // Non-null while a removal is running, and every row stays disabled until it is reset to null.
    var selected by remember { mutableStateOf<Any?>(null) }
    var error by remember { mutableStateOf<String?>(null) }

    AlertDialog(
        onDismissRequest = {
            selected = null
            onDismiss()
        },
        confirmButton = {
            TextButton(onClick = {
                selected = null
                onDismiss()
            }) {
                CloseButtonLabel()
            }
        },
        title = { Text("Reported items") },
        text = {
            Column {
                items.forEach { item ->
                    TextButton(
                        onClick = {
                            selected = item
                            scope.launch {
                                // onRemoved is a plain callback, so the launch only defers it, and
                                // selected is cleared as soon as it returns.
                                onRemoved(item)
                                selected = null
                            }
                        },
                        enabled = selected == null,
                    ) {
                        // Each row is labelled with the item's toString result.
                        Text(item.toString())
                    }
                }
                error?.let { Text(it, color = ReportRed) }
            }
        },
    )
}

@Composable
fun reportMessageDialog(
    conversationId: Int,
    messageId: Int,
    onDismiss: () -> Unit,
) {
    // The reasons are requested again on every recomposition because the result is not remembered.
    val contentReasons = getClassContentReportReasons()

    ReportDialog(
        title = "Report this message",
        message = "A teacher or SMAS will review it. The sender won't see who reported it.",
        reasons = contentReasons,
        successMessage = "Thanks. This message will be reviewed.",
        onSend = { _, _ -> },
        onDismiss = onDismiss,
    )
}

@Composable
fun reportMessageDialogWithDismiss(
    messageId: Int,
    onDismiss: () -> Unit,
) {
    val contentReasons = getClassContentReportReasons()

    ReportDialog(
        title = "Report this message",
        message = "A teacher or SMAS will review it. The sender won't see who reported it.",
        reasons = contentReasons,
        successMessage = "Thanks. This message will be reviewed.",
        onSend = { reason, details ->
        },
        onDismiss = onDismiss,
    )
}

@Composable
fun reportQuestionDialog(
    questionId: Int?,
    tint: Color,
    modifier: Modifier = Modifier,
) {
    // A null id renders nothing, not even the icon button.
    if (questionId == null) return

    // Keyed on questionId so that a different question starts with the dialog closed.
    var showDialog by remember(questionId) { mutableStateOf(false) }

    TextButton(onClick = { showDialog = true }, modifier = modifier) {
        ReportProblemIcon(tint)
    }

    if (showDialog) {
        // The reason list from getContentReportAiReasons is requested only while the dialog is
        // showing.
        val aiReasons = getContentReportAiReasons()

        ReportDialog(
            title = "Report this question",
            message = "It won't be shown to you again, and SMAS will review it.",
            reasons = aiReasons,
            successMessage = "Thanks. This question won't be shown to you again.",
            onSend = { reason, details ->
            },
            onDismiss = { showDialog = false },
        )
    }
}
