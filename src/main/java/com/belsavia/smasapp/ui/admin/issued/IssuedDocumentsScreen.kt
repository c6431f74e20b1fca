/*
 * Shows the issued documents as a filtered, paged list and lets an admin open one, check its
 * status and void it. IssuedDocumentsContent holds all list state and fetches through its local
 * load function. A LaunchedEffect reruns load when the query or type chip changes, and the Refresh
 * button, the keyboard search action and Show more also call it. Tapping a row sets the selected
 * item, which opens DocumentDetailSheet; that dialog re-reads the document by its number. After a
 * successful void, it passes a copy marked void back through onVoided, which replaces the matching
 * row and posts a notice.
 */
package com.belsavia.smasapp.ui.admin.issued

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belsavia.smasapp.network.AdminApiClient
import com.belsavia.smasapp.ui.admin.adminTextFieldColors
import com.belsavia.smasapp.ui.admin.AdminColors.cardBorderColor
import com.belsavia.smasapp.ui.admin.cardSurfaceColor
import com.belsavia.smasapp.ui.admin.AdminColors.mutedTextColor
import com.belsavia.smasapp.ui.admin.AdminColors.primaryTextColor
import com.belsavia.smasapp.ui.auth.extractErrorMessage
import app.dto.IssuedDocumentItem
import app.dto.VoidIssuedDocumentRequest
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

// Issued Documents screen: a search box and type chips over an offset-paged
// list of issued documents, and a detail dialog with the live status and
// void-with-reason.
private const val PAGE_SIZE = 40

/**
 * Internal rather than private, so other code in the module can use it; here it colours error
 * text, the VOID badge and the void buttons.
 */
internal val VoidRed = Color(0xFFB4232A)
private val ValidGreen = Color(0xFF11734F)

/**
 * Pairs of chip label and type code. An empty code means no type filter, because load turns an
 * empty docType into null; tapping "Results" sends docType "RES".
 */
private val IssuedDocumentFilters = listOf(
    "All" to "",
    "Profiles" to "SP",
    "Class reports" to "CLS",
    "Results" to "RES",
    "TOS" to "TOS",
    "Quizzes" to "QZ"
)

@Composable
fun IssuedDocumentsContent(
    modifier: Modifier = Modifier
) {
    // Coroutines launched here by Refresh, the search action and Show more are cancelled when this
    // content leaves composition.
    val scope = rememberCoroutineScope()
    // Rows accumulate across pages, and their count is the offset of the next page.
    var items by remember { mutableStateOf(listOf<IssuedDocumentItem>()) }
    // Starts true so the spinner shows before the first effect has run.
    var loading by remember { mutableStateOf(true) }
    var hasMore by remember { mutableStateOf(false) }
    var query by remember { mutableStateOf("") }
    var docType by remember { mutableStateOf("") }
    // A non-null value opens DocumentDetailSheet for that row.
    var selected by remember { mutableStateOf<IssuedDocumentItem?>(null) }
    var loadError by remember { mutableStateOf<String?>(null) }
    // Set only by onVoided, after a void succeeds.
    var notice by remember { mutableStateOf<String?>(null) }
    // Holds the Show more coroutine so the effect can cancel it when the filters change; otherwise
    // a page fetched for the old filter could be appended to the new list.
    var appendJob by remember { mutableStateOf<Job?>(null) }

    // append = true fetches the next page after the items already shown.
    suspend fun load(append: Boolean) {
        // While true, Refresh and Show more are disabled and the Show more label reads "Loading…".
        loading = true
        try {
            val api = AdminApiClient.getAdminApiService()
            // Whitespace-only input counts as no query, so "  " sends null.
            val q = query.trim().ifEmpty { null }
            val type = docType.ifEmpty { null }
            // With 40 rows shown, append asks for offset 40, limit 40, that is rows 40 to 79; a
            // fresh load starts at 0.
            val offset = if (append) items.size else 0
            val res = api.listIssuedReports(
                query = q,
                docType = type,
                offset = offset,
                limit = PAGE_SIZE
            )
            val body = res.body()
            // Rows are taken only when the HTTP call succeeded, a body arrived and the body's own
            // success flag is true.
            if (res.isSuccessful && body != null && body.success) {
                val list = body.items ?: emptyList()
                items = if (append) items + list else list
                // A null has_more counts as no further pages.
                hasMore = (body.has_more == true)
                loadError = null
            } else {
                // Reading the error body can throw, so that failure becomes null and
                // extractErrorMessage falls back to text with the HTTP code, such as "(500)".
                val errorText = runCatching { res.errorBody()?.string() }.getOrNull()
                loadError = extractErrorMessage(errorText, "Could not load your documents (${res.code()}).")
                // A failed fresh load drops the rows of the previous search or chip, so the error shows.
                if (!append) items = emptyList()
            }
        } catch (e: CancellationException) {
            // Rethrown so a restarted effect or a left composition really stops this load; the
            // generic catch below would otherwise turn cancellation into the offline message.
            throw e
        } catch (_: Exception) {
            // Any other exception is reported as a missing connection.
            loadError = "Issued documents needs an internet connection."
            if (!append) items = emptyList()
        } finally {
            // A cancelled load leaves the flag alone, because the load that replaced it set
            // loading itself and will clear it.
            if (currentCoroutineContext().isActive) loading = false
        }
    }

    // Keyed on docType and query, so every keystroke in the search box and every chip tap restarts
    // this effect, cancelling any fetch still in flight and reloading from offset 0. A page that
    // is already shown stays on screen until the new result replaces it, or a failed load clears it.
    LaunchedEffect(docType, query) { appendJob?.cancel(); load(append = false) }

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = "Every printout and PDF from SMAS has a document number. Anyone can check it at docs.example/verify; void one here when it was replaced.",
                modifier = Modifier.weight(1f),
                color = mutedTextColor(),
                style = MaterialTheme.typography.bodyMedium
            )
            // Reloads from offset 0 with the current query and chip.
            TextButton(onClick = { scope.launch { load(append = false) } }, enabled = !loading) {
                Text(text = "Refresh")
            }
        }
        // Each keystroke changes query and so restarts the effect above.
        TextField(
            value = query,
            onValueChange = { query = it },
            modifier = Modifier.fillMaxWidth(),
            placeholder = { Text(text = "Search title or document number") },
            leadingIcon = { Icon(Icons.Default.Search, contentDescription = null) },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = { scope.launch { load(append = false) } }),
            singleLine = true,
            shape = RoundedCornerShape(14.dp),
            colors = adminTextFieldColors()
        )
        Row(
            modifier = Modifier.horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // A chip is selected when docType equals its code, so "All" starts selected with
            // docType "".
            IssuedDocumentFilters.forEach { (label, value) ->
                FilterChip(
                    selected = docType == value,
                    onClick = { docType = value },
                    label = { Text(label) }
                )
            }
        }
        // Shown in green above the list after a document is voided.
        notice?.let {
            Text(
                text = it,
                color = ValidGreen,
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.bodySmall
            )
        }
        when {
            // A load error replaces the list only when nothing is shown. Rows are present with an
            // error only after a failed "Show more"; the error is not displayed then and the rows stay.
            loadError != null && items.isEmpty() -> Text(
                text = loadError!!,
                color = VoidRed,
                style = MaterialTheme.typography.bodyMedium
            )
            // The spinner only replaces an empty list; while rows exist, they stay visible during
            // paging or refresh.
            loading && items.isEmpty() -> Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(24.dp),
                contentAlignment = Alignment.Center
            ) { CircularProgressIndicator(modifier = Modifier.size(28.dp)) }
            // With a blank query and the "All" chip, an empty result means nothing has been
            // issued; otherwise the filters matched nothing.
            items.isEmpty() -> Text(
                text = if (query.isBlank() && docType.isEmpty())
                    "Nothing issued yet. Documents appear here after you print or download them."
                else "No documents match.",
                color = mutedTextColor(),
                style = MaterialTheme.typography.bodyMedium
            )
            else -> Surface(
                shape = RoundedCornerShape(16.dp),
                color = cardSurfaceColor(),
                border = BorderStroke(1.dp, cardBorderColor())
            ) {
                Column {
                    // Tapping a row stores that item in selected, which opens the dialog below.
                    items.forEach { it ->
                        DocumentRow(
                            item = it,
                            onClick = { selected = it }
                        )
                    }
                }
            }
        }
        // The job is kept in appendJob so a filter change can cancel this page fetch.
        if (hasMore) OutlinedButton(
            onClick = { appendJob = scope.launch { load(append = true) } },
            modifier = Modifier.fillMaxWidth(),
            enabled = !loading
        ) {
            Text(text = if (loading) "Loading…" else "Show more")
        }
    }
    // onVoided swaps in the voided copy for every row with the same report_no, then clears
    // selected, which closes the dialog.
    selected?.let { doc ->
        DocumentDetailSheet(
            item = doc,
            onDismiss = { selected = null },
            onVoided = { voided ->
                items = items.map { if (it.report_no == voided.report_no) voided else it }
                notice = "${voided.report_no} was voided."
                selected = null
            }
        )
    }
}

/**
 * Draws one list row: a type badge, the title, the document number, a line of issue details and
 * the status badge, with the whole row clickable.
 */
@Composable
fun DocumentRow(
    item: IssuedDocumentItem,
    onClick: () -> Unit
) {
    // Accent and tint of the type badge, by document type code.
    val (accent, tint) = when (item.doc_type) {
        "CR", "CS", "RR", "ATT", "ROR" -> Color(0xFF0E7490) to Color(0xFFE0F4F8)
        "SP" -> Color(0xFF2251CC) to Color(0xFFE6ECFB)
        "RES" -> Color(0xFF11734F) to Color(0xFFE3F6EC)
        "TOS" -> Color(0xFFB45309) to Color(0xFFFFF4E5)
        else -> Color(0xFF7C4DD6) to Color(0xFFF0EAFB)
    }
    // Only the exact status "void" counts as void; any other value, null included, shows VALID.
    val isVoid = item.status == "void"
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 14.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(40.dp)
                .background(tint, RoundedCornerShape(10.dp)),
            contentAlignment = Alignment.Center
        ) {
            // At most three characters fit the badge, so a four-letter code is cut to its first
            // three.
            Text(text = item.doc_type.take(3), color = accent, fontSize = 11.sp, fontWeight = FontWeight.Bold)
        }
        Column(modifier = Modifier.weight(1f)) {
            // A blank or null title falls back to doc_label, then to a fixed name.
            Text(
                text = item.title?.takeUnless { it.isBlank() } ?: item.doc_label ?: "SMAS document",
                color = primaryTextColor(),
                fontWeight = FontWeight.SemiBold,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            Text(
                text = item.report_no,
                color = mutedTextColor(),
                fontSize = 12.sp,
                fontFamily = FontFamily.Monospace
            )
            // A null check_count counts as 0. A count of 0 adds nothing, 1 gives "checked once"
            // and 5 gives "checked 5×".
            val checks = item.check_count ?: 0
            val checked = when (checks) {
                0 -> ""
                1 -> "checked once"
                else -> "checked $checks\u00d7"
            }
            // Joins only the non-null parts with " · ". A trailing " ·" is removed from
            // issued_label so the separator is not doubled. A label, a count of 2 and an owner
            // give "<label> · checked 2× · by <owner>".
            Text(
                text = listOfNotNull(
                    item.issued_label?.removeSuffix(" \u00b7"),
                    checked.ifEmpty { null },
                    item.owner?.let { "by $it" }
                ).joinToString(" \u00b7 "),
                color = mutedTextColor(),
                fontSize = 12.sp
            )
        }
        VoidStatusBadge(isVoid = isVoid)
    }
}

/**
 * Pill badge filled with the status colour at 12% alpha; the 999.dp radius rounds the ends fully
 * at any height.
 */
@Composable
fun VoidStatusBadge(isVoid: Boolean) {
    val color = if (isVoid) VoidRed else ValidGreen
    Surface(shape = RoundedCornerShape(999.dp), color = color.copy(alpha = 0.12f)) {
        Text(
            text = if (isVoid) "VOID" else "VALID",
            color = color,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

/**
 * Detail dialog. It starts from the listed item, replaces it with a freshly fetched copy, and in
 * void mode sends the reason and optional replacement number.
 */
@Composable
fun DocumentDetailSheet(
    item: IssuedDocumentItem,
    onDismiss: () -> Unit,
    onVoided: (IssuedDocumentItem) -> Unit
) {
    val scope = rememberCoroutineScope()
    var current by remember { mutableStateOf(item) }
    // Stays true until the re-read ends, so a small spinner stands in for the status badge.
    var checking by remember { mutableStateOf(true) }
    var showVoid by remember { mutableStateOf(false) }
    var voidReason by remember { mutableStateOf("") }
    var replacedBy by remember { mutableStateOf("") }
    var error by remember { mutableStateOf<String?>(null) }
    var voiding by remember { mutableStateOf(false) }

    // Re-read the document so the dialog shows its current status.
    LaunchedEffect(item.report_no) {
        // Searches by the document number with limit 1 and then keeps only an exact report_no
        // match, so a partial hit on another number is ignored. With no match, or on an exception,
        // the listed item stays. The finally block ends the spinner either way.
        try {
            val res = AdminApiClient.getAdminApiService().listIssuedReports(
                query = item.report_no,
                docType = null,
                offset = 0,
                limit = 1
            )
            res.body()?.items?.firstOrNull { it.report_no == item.report_no }?.let { current = it }
        } catch (_: Exception) {
            // The listed status stays shown.
        } finally {
            checking = false
        }
    }

    // Taken from current, so a status fetched in the dialog decides which buttons show.
    val isVoid = current.status == "void"

    // Outside taps and back presses do nothing while a void request runs.
    AlertDialog(
        onDismissRequest = { if (!voiding) onDismiss() },
        confirmButton = {
            if (showVoid && !isVoid) {
                TextButton(
                    onClick = {
                        if (voidReason.isBlank()) {
                            error = "Give a reason for voiding."
                        } else {
                            scope.launch {
                                voiding = true
                                error = null
                                try {
                                    // Sends the trimmed reason; an empty replacement number goes
                                    // as null.
                                    val res = AdminApiClient.getAdminApiService().voidIssuedReport(
                                        reportNo = current.report_no,
                                        request = VoidIssuedDocumentRequest(
                                            reason = voidReason.trim(),
                                            replaced_by = replacedBy.trim().ifEmpty { null }
                                        )
                                    )
                                    if (res.isSuccessful) {
                                        // On success the status is not re-read; a copy of current
                                        // marked void goes to the parent, which updates the row
                                        // and closes the dialog.
                                        onVoided(current.copy(status = "void"))
                                    } else {
                                        val errorText = runCatching { res.errorBody()?.string() }.getOrNull()
                                        // Same fallback as the list load: the server's message
                                        // when readable, otherwise the HTTP code.
                                        error = extractErrorMessage(errorText, "Could not void this document (${res.code()}).")
                                    }
                                } catch (_: Exception) {
                                    error = "Voiding needs an internet connection."
                                } finally {
                                    // Clears the flag after both success and failure, so the
                                    // buttons re-enable.
                                    voiding = false
                                }
                            }
                        }
                    },
                    enabled = !voiding
                ) {
                    Text(text = if (voiding) "Voiding…" else "Void document", color = VoidRed)
                }
            } else {
                // Close shows outside void mode, and is the only button once the document is void.
                TextButton(onClick = onDismiss) { Text(text = "Close") }
            }
        },
        dismissButton = {
            if (showVoid && !isVoid) {
                // Leaves void mode and clears the error, but keeps the reason and replacement
                // already typed.
                TextButton(onClick = { showVoid = false; error = null }, enabled = !voiding) {
                    Text(text = "Cancel")
                }
            } else if (!isVoid) {
                // Offered only while the document is not void.
                TextButton(onClick = { showVoid = true }) { Text(text = "Void…", color = VoidRed) }
            }
        },
        title = { Text(text = current.title ?: "SMAS document", fontWeight = FontWeight.Bold) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(text = current.report_no)
                // Shows the raw status string, and an empty value when status is null.
                LabelValueRow(label = "Status", value = current.status.orEmpty())
                if (checking) {
                    CircularProgressIndicator(modifier = Modifier.size(16.dp))
                } else {
                    VoidStatusBadge(isVoid = isVoid)
                }
                // The reason and replacement fields appear only in void mode on a document that is
                // not yet void.
                if (showVoid && !isVoid) {
                    TextField(
                        value = voidReason,
                        onValueChange = { voidReason = it },
                        modifier = Modifier.fillMaxWidth(),
                        label = { Text(text = "Reason") }
                    )
                    TextField(
                        value = replacedBy,
                        onValueChange = { replacedBy = it },
                        modifier = Modifier.fillMaxWidth(),
                        label = { Text(text = "Replaced by (optional)") },
                        singleLine = true
                    )
                }
                error?.let { Text(text = it, color = VoidRed) }
            }
        }
    )
}

/**
 * Label and value in one row, split 40/60 by weight.
 */
@Composable
fun LabelValueRow(label: String, value: String) {
    Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(text = label, modifier = Modifier.weight(0.4f), color = mutedTextColor())
        Text(
            text = value,
            modifier = Modifier.weight(0.6f),
            color = primaryTextColor(),
            fontWeight = FontWeight.Medium
        )
    }
}
