/*
 * Shows an admin Recycle Bin where the admin can restore an item, erase one item for good, or
 * empty the whole bin through AdminApiClient. RecycleBinScreen keeps all of its state in
 * remembered MutableStates and passes them to loadRecycleBin. That load runs once when the screen
 * enters composition, again on Refresh or Retry, and again after every restore, erase or empty
 * attempt, whether it worked or not. Each action reports its result through one dismissible
 * notice. The error state is rendered only when there is no list to show. Both erase actions go
 * through ConfirmDialog, which cannot be dismissed or confirmed again while its request runs.
 */
package com.belsavia.smasapp.ui.admin.recyclebin

import androidx.compose.foundation.BorderStroke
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
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.network.AdminApiClient
import com.belsavia.smasapp.ui.admin.AdminColors
import com.belsavia.smasapp.ui.auth.extractErrorMessage
import app.dto.RecycleBinItem
import kotlinx.coroutines.launch

const val DefaultIndex = 0

/** Destructive red accent. */
val DangerRed = Color(0xFFD64545)

/** Amber warning accent. */
val WarningAmber = Color(0xFFB26A00)

/**
 * Draws one bin entry as a card with its title and two buttons, and leaves the decisions to the
 * caller: selected swaps the Restore label for a spinner, and enabled switches both buttons on or
 * off together.
 */
@Composable
fun RecycleBinItemContent(
    item: RecycleBinItem,
    selected: Boolean,
    enabled: Boolean,
    onRestore: () -> Unit,
    onPurge: () -> Unit,
) {
    // Expansion flag for this card only; it starts collapsed and is not shared with other cards.
    val expanded = remember { mutableStateOf(false) }
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        color = AdminColors.card,
        border = BorderStroke(1.dp, AdminColors.border),
    ) {
        Column(
            modifier = Modifier.padding(14.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Tapping the title toggles between one line and the full title.
            Text(
                item.title ?: "",
                modifier = Modifier.clickable { expanded.value = !expanded.value },
                color = AdminColors.text,
                style = MaterialTheme.typography.titleSmall,
                maxLines = if (expanded.value) Int.MAX_VALUE else 1,
            )
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Button(onClick = onRestore, enabled = enabled) {
                    // While this item is being restored, the button shows a 16dp spinner instead
                    // of its label; the screen disables the button at the same time through
                    // enabled.
                    if (selected) {
                        CircularProgressIndicator(modifier = Modifier.size(16.dp), strokeWidth = 2.dp)
                    } else {
                        Text("Restore")
                    }
                }
                // No request is made here; the screen's onPurge only records the item so that the
                // confirmation dialog opens for it.
                OutlinedButton(onClick = onPurge, enabled = enabled) {
                    Text("Delete forever", color = DangerRed)
                }
            }
        }
    }
}

/**
 * Holds all bin state and connects loading, filtering and the three server actions. onRestored
 * runs only after a successful restore, before the reload, and receives the item as it was listed
 * in the bin.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RecycleBinScreen(
    modifier: Modifier = Modifier,
    onRestored: (RecycleBinItem) -> Unit = {},
) {
    val scope = rememberCoroutineScope()
    val items = remember { mutableStateOf<List<RecycleBinItem>>(emptyList()) }
    // Server total for the whole bin, not for the filtered view; the summary row and the empty-bin
    // dialog both show it.
    val totalBytes = remember { mutableStateOf(0L) }
    // Starts from RECYCLE_BIN_RETENTION_DAYS and takes the server's retention_days when a load
    // returns one.
    val retentionDays = remember { mutableStateOf(RECYCLE_BIN_RETENTION_DAYS) }
    // True from the first frame, so the spinner shows before the first fetch starts rather than
    // the empty-bin text.
    val loading = remember { mutableStateOf(true) }
    // Set by a failed load and cleared by a successful one; it is rendered only while items is
    // empty, so a failed refresh over an existing list leaves the old list on screen without a
    // message.
    val error = remember { mutableStateOf<String?>(null) }
    // The filter starts at All. loadRecycleBin resets it to All when it no longer appears in
    // filterByItemTypes.
    val filter = remember { mutableStateOf(RecycleBinFilter.All) }
    // Id of the item being restored, or null; while set, every card's buttons and the Empty bin
    // button are disabled, so only one restore runs at a time.
    val restoringId = remember { mutableStateOf<Int?>(null) }
    // Message plus an isError flag; each action overwrites it, and it stays until the admin
    // dismisses it.
    val notice = remember { mutableStateOf<Pair<String, Boolean>?>(null) }
    // Item waiting for purge confirmation; while non-null the purge dialog is shown, and it is
    // cleared after the request whether the request succeeded or failed.
    val purgeTarget = remember { mutableStateOf<RecycleBinItem?>(null) }
    val showEmptyDialog = remember { mutableStateOf(false) }
    // Shared by both confirmation dialogs; it is true while a purge or empty request runs, which
    // locks that dialog's buttons, text field and dismissal.
    val busy = remember { mutableStateOf(false) }

    // Keyed on Unit, so the first load runs once when the screen enters composition and is not
    // repeated on recomposition.
    LaunchedEffect(Unit) {
        loadRecycleBin(loading, items, totalBytes, retentionDays, error, filter)
    }

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                "Deleted items stay here for " + retentionDays.value + " days, then they are deleted for good.",
                modifier = Modifier.weight(1f),
                color = AdminColors.mutedText,
                style = MaterialTheme.typography.bodyMedium,
            )
            // Disabled while any load is in progress, so repeated taps cannot start overlapping
            // fetches from this button.
            IconButton(
                onClick = {
                    scope.launch { loadRecycleBin(loading, items, totalBytes, retentionDays, error, filter) }
                },
                enabled = !loading.value,
            ) {
                Icon(Icons.Default.Refresh, contentDescription = "Refresh")
            }
        }

        // isError picks the red tint and false picks the other tint, both drawn at 12% alpha
        // behind the message.
        notice.value?.let { (message, isError) ->
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(12.dp),
                color = (if (isError) DangerRed else Color(0xFF2E9B57)).copy(alpha = 0.12f),
            ) {
                Row(
                    modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(message, modifier = Modifier.weight(1f), color = AdminColors.text)
                    IconButton(onClick = { notice.value = null }) {
                        Icon(Icons.Default.Close, contentDescription = "Dismiss")
                    }
                }
            }
        }

        // The branch order matters: the full spinner appears only while the list is empty, so a
        // reload over existing items keeps showing them and only the disabled refresh button shows
        // that it is loading.
        if (loading.value && items.value.isEmpty()) {
            Box(
                modifier = Modifier.fillMaxWidth().padding(32.dp),
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressIndicator()
            }
        } else if (error.value != null && items.value.isEmpty()) {
            // Reached only when loading has finished, an error is set and there are no items;
            // Retry runs the same load again.
            Column(
                modifier = Modifier.fillMaxWidth().padding(vertical = 24.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(error.value ?: "", color = AdminColors.text)
                Button(onClick = {
                    scope.launch { loadRecycleBin(loading, items, totalBytes, retentionDays, error, filter) }
                }) {
                    Text("Retry")
                }
            }
        } else if (items.value.isEmpty()) {
            // Shown only after a load has succeeded and returned no items, because loading and
            // error are both clear here.
            Text(
                "The Recycle Bin is empty.",
                modifier = Modifier.fillMaxWidth().padding(vertical = 32.dp),
                color = AdminColors.mutedText,
                style = MaterialTheme.typography.bodyLarge,
            )
        } else {
            Row(
                modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // One chip per option that filterByItemTypes returns for the current items; each
                // label counts the matching items in the full list, so an option matching 2 of 5
                // items shows its name followed by (2).
                for (option in filterByItemTypes(items.value)) {
                    FilterChip(
                        selected = filter.value == option,
                        onClick = { filter.value = option },
                        label = {
                            Text("${option.name} (${items.value.count { option.matchesItem(it) }})")
                        },
                    )
                }
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Counts every item and the server total, whatever filter is selected.
                Text(
                    pluralize(items.value.size, "item") + " \u00b7 " + formatSize(totalBytes.value),
                    modifier = Modifier.weight(1f),
                    color = AdminColors.mutedText,
                    style = MaterialTheme.typography.labelLarge,
                )
                // Disabled while restoringId is set, so an empty request cannot be sent while a
                // restore is in flight.
                TextButton(
                    onClick = { showEmptyDialog.value = true },
                    enabled = restoringId.value == null,
                ) {
                    Text("Empty bin", color = DangerRed)
                }
            }
            // Only items matched by the selected filter are drawn, while the chips and the summary
            // above still use the full list.
            for (item in items.value.filter { filter.value.matchesItem(it) }) {
                RecycleBinItemContent(
                    item = item,
                    selected = restoringId.value == item.id,
                    enabled = restoringId.value == null,
                    onRestore = {
                        scope.launch {
                            // Set before the request so that every card disables at once and this
                            // card shows its spinner.
                            restoringId.value = item.id
                            try {
                                val response = AdminApiClient.adminApiService.restoreRecycleBinItem(item.id)
                                // On a non-success status, extractErrorMessage reads the error
                                // body, with a fallback message that includes the HTTP code.
                                if (response.isSuccessful) {
                                    notice.value = "\"${item.title ?: ""}\" was restored." to false
                                    onRestored(item)
                                } else {
                                    notice.value = extractErrorMessage(
                                        response.errorBody()?.string(),
                                        "Could not restore the item (${response.code()}).",
                                    ) to true
                                }
                            } catch (e: Exception) {
                                // Any exception is reported as needing a connection, not only
                                // network failures.
                                notice.value = "Restoring needs an internet connection." to true
                            } finally {
                                // Cleared in finally so the cards unlock even when the request
                                // throws.
                                restoringId.value = null
                            }
                            // Reloads after every attempt, successful or not, so the list follows
                            // the server; restoringId is already null by the time this runs.
                            loadRecycleBin(loading, items, totalBytes, retentionDays, error, filter)
                        }
                    },
                    onPurge = { purgeTarget.value = item },
                )
            }
        }
    }

    // The dialog exists only while purgeTarget is set; target is captured here, so the request
    // uses the item that was chosen.
    purgeTarget.value?.let { target ->
        ConfirmDialog(
            "Delete forever?",
            "\"" + (target.title ?: "") + "\" will be erased for good. This can't be undone.",
            "Delete forever",
            busy.value,
            onDismiss = { purgeTarget.value = null },
            onConfirm = {
                scope.launch {
                    // busy goes up before the request, which disables Cancel, the confirm button
                    // and outside dismissal until the request ends.
                    busy.value = true
                    try {
                        val response = AdminApiClient.adminApiService.purgeRecycleBinItem(target.id)
                        if (response.isSuccessful) {
                            notice.value = "\"${target.title ?: ""}\" was erased." to false
                        } else {
                            notice.value = extractErrorMessage(
                                response.errorBody()?.string(),
                                "Could not erase the item (${response.code()}).",
                            ) to true
                        }
                    } catch (e: Exception) {
                        notice.value = "Erasing needs an internet connection." to true
                    } finally {
                        busy.value = false
                        // The dialog closes in finally, so a failed erase closes it too and the
                        // result appears in the notice.
                        purgeTarget.value = null
                    }
                    // The reload starts only after the dialog has closed and busy has gone back to
                    // false.
                    loadRecycleBin(loading, items, totalBytes, retentionDays, error, filter)
                }
            },
        )
    }

    if (showEmptyDialog.value) {
        // Read when the dialog composes, so the message and the success notice both use the count
        // on screen: with 4 items loaded, the notice reports 4 whatever the server actually
        // erased.
        val size = items.value.size
        ConfirmDialog(
            "Empty Recycle Bin?",
            "All " + pluralize(size, "item") + " will be erased for good, freeing " +
                formatSize(totalBytes.value) + ". This can't be undone.",
            "Empty bin",
            busy.value,
            onDismiss = { showEmptyDialog.value = false },
            onConfirm = {
                scope.launch {
                    busy.value = true
                    try {
                        // One request for the whole bin; no per-item calls are made from here.
                        val response = AdminApiClient.adminApiService.emptyRecycleBin()
                        if (response.isSuccessful) {
                            notice.value = "Erased ${pluralize(size, "item")}." to false
                        } else {
                            notice.value = extractErrorMessage(
                                response.errorBody()?.string(),
                                "Could not empty the Recycle Bin (${response.code()}).",
                            ) to true
                        }
                    } catch (e: Exception) {
                        notice.value = "Emptying the bin needs an internet connection." to true
                    } finally {
                        busy.value = false
                        // As with a single purge, the dialog closes whatever the outcome, and the
                        // reload follows.
                        showEmptyDialog.value = false
                    }
                    loadRecycleBin(loading, items, totalBytes, retentionDays, error, filter)
                }
            },
        )
    }
}

/**
 * Asks for confirmation and enables the confirm button only after the admin has typed something
 * that is not blank in the field; the text is not compared with anything, so any such entry is
 * enough. While busy, both buttons and the field are disabled.
 */
@Composable
fun ConfirmDialog(
    title: String,
    message: String,
    confirmLabel: String,
    busy: Boolean,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) {
    // Remembered inside the dialog, so the typed text is lost whenever the caller removes the
    // dialog from composition, and it starts empty each time the dialog opens.
    val confirmText = remember { mutableStateOf("") }
    // Outside taps and back presses go through onDismissRequest, which does nothing while busy is
    // true.
    AlertDialog(
        // The dialog cannot be dismissed while the action is running.
        onDismissRequest = { if (!busy) onDismiss() },
        confirmButton = {
            TextButton(
                onClick = onConfirm,
                enabled = !busy && confirmText.value.isNotBlank(),
            ) {
                Text(confirmLabel, color = DangerRed)
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss, enabled = !busy) {
                Text("Cancel")
            }
        },
        title = { Text(title) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(message)
                // The only gate on confirmation: while it is empty or holds only spaces, the
                // confirm button stays disabled.
                OutlinedTextField(
                    value = confirmText.value,
                    onValueChange = { confirmText.value = it },
                    enabled = !busy,
                    singleLine = true,
                )
            }
        },
        containerColor = AdminColors.card,
        titleContentColor = AdminColors.text,
        textContentColor = AdminColors.text,
    )
}

/** Fetches the Recycle Bin and writes the result into the given states; failures end up in [error]. */
suspend fun loadRecycleBin(
    loading: MutableState<Boolean>,
    items: MutableState<List<RecycleBinItem>>,
    totalBytes: MutableState<Long>,
    retentionDays: MutableState<Int>,
    error: MutableState<String?>,
    filter: MutableState<RecycleBinFilter>,
) {
    // Raised first so the spinner and the disabled refresh button reflect this call; finally
    // lowers it on every outcome.
    loading.value = true
    try {
        val response = AdminApiClient.adminApiService.getRecycleBin()
        val body = response.body()
        // All three checks must pass: a successful HTTP status with no body, or with success
        // false, takes the error branch.
        if (response.isSuccessful && body != null && body.success) {
            // Missing fields fall back to defaults: no items becomes an empty list, no total
            // becomes 0, and no retention becomes RECYCLE_BIN_RETENTION_DAYS.
            items.value = body.items ?: emptyList()
            totalBytes.value = body.total_bytes ?: 0L
            retentionDays.value = body.retention_days ?: RECYCLE_BIN_RETENTION_DAYS
            // A previous error is cleared only here, on success.
            error.value = null
            // Fall back to the "All" filter when the selected one no longer applies.
            if (!filterByItemTypes(items.value).contains(filter.value)) {
                // Applies when the selected option is not among those filterByItemTypes returns
                // for the new items, so the view goes back to All instead of keeping a selection
                // with no chip.
                filter.value = RecycleBinFilter.All
            }
        } else {
            // Reading the error body is wrapped in runCatching, so a failure while reading it
            // becomes null and does not fall into the connection message below.
            val errorBody = runCatching { response.errorBody()?.string() }.getOrNull()
            // items and totalBytes are left untouched on this path, so the previous list stays on
            // screen.
            error.value = extractErrorMessage(errorBody, "Could not open the Recycle Bin (" + response.code() + ").")
        }
    } catch (e: Exception) {
        // Any exception from the request lands here; it leaves the items as they were and sets
        // only this message.
        error.value = "The Recycle Bin needs an internet connection."
    } finally {
        loading.value = false
    }
}
