/*
 * Resends each queued broadcast with its stored message and recipient, deleting it once the server
 * accepts it. A broadcast refused for another reason stays queued while the run continues. An
 * unauthorized refusal or any exception stops the run.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.data.local.LocalCacheStore
import com.belsavia.smasapp.network.AdminApiClient

/**
 * Replays queued "announcement" items (AdminMessageSender's text sends that failed, kind
 * "admin_broadcast") through the online send's call in order and returns true if at least one was
 * accepted and removed; an empty queue returns false. The open thread drops an offline copy once
 * its item has left the queue, so the server's message shows in its place.
 */
suspend fun MainActivity.syncPendingBroadcasts(localSyncRepository: LocalCacheStore, forceAdminSessionExpiredLogout: (Any?) -> Unit): Boolean {
    val pending = localSyncRepository.getPendingMutations("announcement")
    if (pending.isEmpty()) return false
    val apiService = AdminApiClient.getAdminApiService()
    var didSync = false
    for (item in pending) {
        try {
            // A missing message is sent as empty text.
            val payload = item.payload
            // An unknown kind leaves the item queued untouched.
            if (payload["kind"]?.toString() != "admin_broadcast") continue
            // An empty recipient part is the broadcast to all.
            val response = apiService.sendAdminMobileBroadcast(
                message = payload["message"]?.toString().orEmpty().toPlainRequestBody(),
                recipientUsername = payload["recipient_username"]?.toString().orEmpty().toPlainRequestBody(),
            )
            // A successful status and success true are both needed, so a missing body counts as a
            // refusal.
            if (response.isSuccessful && response.body()?.success == true) {
                localSyncRepository.deleteMutation(item.id)
                didSync = true
                continue
            }
            // A refused item that is not unauthorized stays queued and the run moves on.
            if (MainActivity.isUnauthorizedStatus(this, response.code())) {
                forceAdminSessionExpiredLogout(null)
                // The result is false even if earlier broadcasts of this run were sent and
                // removed.
                return false
            }
        } catch (e: Exception) {
            // Any exception ends the whole run; this item and every later one stay queued.
            return didSync
        }
    }
    return didSync
}
