/*
 * Builds a click handler that restores one recycle bin item through the admin API on scope. It
 * marks the item busy and turns the reply into a notice pair of message and error flag. It passes
 * any removedFromRole to onRestored, reloads the bin, and clears busyItemId however the call ends.
 */
package com.belsavia.smasapp.ui.admin.recyclebin

import androidx.compose.runtime.MutableState
import app.dto.RecycleBinItem
import com.belsavia.smasapp.network.AdminApiClient
import com.belsavia.smasapp.ui.auth.extractErrorMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private fun RestoreItemAction(
    item: RecycleBinItem,
    scope: CoroutineScope,
    isLoading: MutableState<Boolean>,
    items: MutableState<List<RecycleBinItem>>,
    totalBytes: MutableState<Long>,
    retentionDays: MutableState<Int>,
    loadError: MutableState<String?>,
    filter: MutableState<RecycleBinFilter>,
    notice: MutableState<Pair<String, Boolean>?>,
    busyItemId: MutableState<Int?>,
    onRestored: (SmasRole) -> Unit,
): () -> Unit = {
    busyItemId.value = item.id
    scope.launch {
        try {
            val response = AdminApiClient.adminApiService.restoreRecycleBinItem(item.id)
            val body = response.body()
            val httpOk = response.isSuccessful
            // Success needs both a 2xx status and success == true in the body; anything else is
            // shown as an error.
            notice.value = if (httpOk && body?.success == true) {
                body.data?.removedFromRole?.let(onRestored)
                // The orphan warning applies only to a class flagged orphaned whose
                // removedFromRole is USER.
                val orphaned = item.isClass &&
                    item.orphaned == true &&
                    body.data?.removedFromRole == SmasRole.USER
                // Blank labels count as missing. ownerLabel "Teacher" with ownerTitle "X" gives
                // who "Teacher X" and the prompt "Teacher X"; with no title the prompt becomes
                // "your Teacher account".
                val position = item.ownerLabel?.trim()?.takeIf { it.isNotEmpty() }
                val owner = item.ownerTitle?.trim()?.takeIf { it.isNotEmpty() }
                val who = listOfNotNull(position, owner).joinToString(" ").ifEmpty { "the owner" }
                val loginPrompt = owner?.let { "$position $it" }
                    ?: "your $who account"
                val message = if (orphaned) {
                    buildString {
                        append("\"$RESTORED_PLACEHOLDER\" was restored, but $who has no account in SMAS3, ")
                        append("so nobody can see it. Sign in with $who once and ")
                        append("“$CLAIM_UNMATCHED_LABEL” will attach it to $loginPrompt.")
                    }
                } else {
                    "\"$RESTORED_PLACEHOLDER\" was restored."
                }
                Pair(message, false)
            } else {
                // If reading the error body throws, runCatching yields null, so the generic
                // message with the status code is used.
                val raw = runCatching { response.errorBody()?.string() }.getOrNull()
                Pair(extractErrorMessage(raw, "Could not restore it (${response.code()})."), true)
            }
            // Reached after any HTTP reply, successful or not; a thrown exception skips this
            // reload.
            loadRecycleBin(isLoading, items, totalBytes, retentionDays, loadError, filter)
        } catch (e: Exception) {
            notice.value = Pair("Could not reach SMAS.", true)
        } finally {
            busyItemId.value = null
        }
    }
}
