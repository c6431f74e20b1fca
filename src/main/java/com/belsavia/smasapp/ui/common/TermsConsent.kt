package com.belsavia.smasapp.ui.common

import android.annotation.SuppressLint
import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import com.belsavia.smasapp.MainActivity
import com.belsavia.smasapp.network.AdminApiClient
import com.belsavia.smasapp.network.ApiClient
import com.belsavia.smasapp.network.SessionHolder
import com.belsavia.smasapp.network.SessionManager
import kotlinx.coroutines.CompletableDeferred

/**
 * Per-role in-app Terms & Privacy consent gate. The student and educator sessions each have
 * their own acceptance state; [ensureAccepted] checks it for a role:
 *  - [EDUCATOR] asks the admin API ([AdminApiClient]) for the terms status.
 *  - [STUDENT] asks the student API ([ApiClient]) for the terms status.
 *
 * Acceptance is cached per role and identity key (student: `username` from
 * [SessionManager.session], educator: the admin username from [SessionHolder.session]).
 *
 * Gate:
 *  1. no identity key -> allow; a cached version for this role and identity key that was
 *     checked within [RECHECK_MS] -> allow;
 *  2. otherwise fetch the role's terms status once:
 *     - request error, no body or no version -> allow;
 *     - `accepted: true` -> cache it, allow;
 *     - otherwise -> any earlier prompt is declined, [pending] is set with an un-completed
 *       [CompletableDeferred] and the gate waits for the user's decision.
 */
object TermsConsent {
    /** Connection role for the educator (admin API) session. */
    const val EDUCATOR = "educator"

    /** Connection role for the student API session. */
    const val STUDENT = "student"

    private const val PREFS = "smas_terms"

    /**
     * Describes one role's prompt: which role, which terms version, and the deferred the gate is
     * suspended on.
     */
    data class RoleVersionResult(
        val role: String,
        val version: String,
        /** Completed with the user's decision once the prompt is dismissed. */
        val result: CompletableDeferred<Boolean>,
    )

    /** Non-null while a role's prompt is showing. */
    var pending by mutableStateOf<RoleVersionResult?>(null)

    /** A cached acceptance is re-verified after a week. */
    private const val RECHECK_MS = 7 * 24 * 60 * 60 * 1000L

    /** Application context used for the acceptance cache. */
    @SuppressLint("StaticFieldLeak")
    private var appContext: Context? = null

    /**
     * Only the application context is kept, so the cache does not hold on to the activity; until
     * this runs, nothing is read from or written to the cache.
     */
    fun setAppContext(activity: MainActivity) {
        appContext = activity.applicationContext
    }

    /**
     * Keys include role and identity, so two users or two roles on one device never share an
     * acceptance.
     */
    private fun versionCacheKey(role: String, identityKey: String) = "$role:$identityKey:version"
    private fun checkedAtKey(role: String, identityKey: String) = "$role:$identityKey:checked"

    /** [role]'s current identity key, or null if missing or blank. */
    fun currentIdentityKey(role: String): String? = if (role == EDUCATOR) {
        SessionHolder.getSession()?.adminUsername
    } else {
        SessionManager.getSession()?.username
    }?.takeIf { it.isNotBlank() }

    /**
     * Suspending gate keyed by [role]. Returns `true` when the flow may continue (already accepted,
     * no terms version, or the user just accepted) and `false` when the user declined.
     */
    suspend fun ensureAccepted(role: String): Boolean {
        // With no signed-in identity there is nothing to key the cache on, so the gate lets the
        // flow through.
        val identityKey = currentIdentityKey(role) ?: return true
        if (hasFreshCachedAcceptance(role, identityKey)) return true
        val terms = try {
            if (role == EDUCATOR) {
                AdminApiClient.adminApiService.listTerms()
            } else {
                ApiClient.service.getStudentTerms()
            }.body()
        } catch (e: Throwable) {
            // Any throwable, including a parse failure, is treated like a missing terms version.
            return true // Fail-open: a failed terms request lets the flow continue.
        } ?: return true
        // A null or blank version means there are no terms to accept.
        val version = terms.version?.takeIf { it.isNotBlank() } ?: return true
        if (terms.accepted) {
            saveAcceptance(role, version)
            return true
        }
        // Only one prompt can be shown at a time; a caller already waiting on an older prompt
        // resumes with false.
        pending?.result?.complete(false)
        val decision = CompletableDeferred<Boolean>()
        pending = RoleVersionResult(role, version, decision)
        // Suspends until the prompt completes the deferred; if it is never completed, this call
        // never returns.
        return decision.await()
    }

    /** Caches [version] as accepted for [role]'s current identity key. */
    fun saveAcceptance(role: String, version: String) {
        // Without an identity key or an app context the acceptance is not cached, and the next
        // check fetches again.
        val identityKey = currentIdentityKey(role) ?: return
        val prefs = appContext?.getSharedPreferences(PREFS, Context.MODE_PRIVATE) ?: return
        prefs.edit()
            .putString(versionCacheKey(role, identityKey), version)
            .putLong(checkedAtKey(role, identityKey), System.currentTimeMillis())
            .apply()
    }

    private fun hasFreshCachedAcceptance(role: String, identityKey: String): Boolean {
        val prefs = appContext?.getSharedPreferences(PREFS, Context.MODE_PRIVATE) ?: return false
        val cached = prefs.getString(versionCacheKey(role, identityKey), null)
        // A missing timestamp reads as 0, so a version with no timestamp is stale. Example:
        // checked 6 days ago is fresh, 8 days ago is re-fetched.
        return !cached.isNullOrBlank() && System.currentTimeMillis() - prefs.getLong(
            checkedAtKey(role, identityKey),
            0L,
        ) < RECHECK_MS
    }
}
