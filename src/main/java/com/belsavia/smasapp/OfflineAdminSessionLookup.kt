/*
 * Signs an admin in offline by checking the identifier and password against a credential hash in
 * activity.appPrefs. It then returns the cached session JSON for that identifier or, failing that,
 * the activity's last offline session if its username matches. Every failed check yields null.
 */
package com.belsavia.smasapp

import app.dto.AdminMobileSession

class OfflineAdminSessionLookup(
    private val activity: MainActivity
) {
    suspend operator fun invoke(identifier: String, password: String): AdminMobileSession? {
        var offlineSession: AdminMobileSession? = null
        val normalizedIdentifier = activity.normalizeKey(identifier)
        // Blank input returns before any preference is read.
        if (normalizedIdentifier.isBlank() || password.isBlank()) {
            return null
        }
        // Both keys derive from the normalized identifier, normalized once more.
        val credentialKey = "offline_admin_credential_${activity.normalizeKey(normalizedIdentifier)}"
        val sessionKey = "offline_admin_session_${activity.normalizeKey(normalizedIdentifier)}"
        val storedCredentialHash = activity.appPrefs.getString(credentialKey, null)
        // A missing hash and a mismatched hash both give null.
        if (storedCredentialHash == null || storedCredentialHash != activity.offlineCredentialHash(normalizedIdentifier, password)) {
            return null
        }
        val cachedSessionJson = activity.appPrefs.getString(sessionKey, null)
        offlineSession = cachedSessionJson?.let {
            // Unparsable JSON becomes null and falls through to the last session.
            runCatching { activity.jsonParser.fromJson(it, AdminMobileSession::class.java) }.getOrNull()
        }
        if (offlineSession != null) {
            return offlineSession
        }
        val lastSession = activity.offlineAdminLastSession
        // Both sides are compared in normalized form.
        if (lastSession == null || activity.normalizeKey(lastSession.adminUsername) != normalizedIdentifier) {
            return null
        }
        return lastSession
    }
}
