/*
 * Decides whether the signed-in educator may open the admin dashboard. It asks the server for the
 * subscription status and, when the server is unavailable, falls back to a cached snapshot. Each
 * outcome writes the shared states (status, access state, message, offline flag and current
 * screen). A successful check saves a snapshot for the educator, and the unavailable branch reads
 * one back from app preferences, so any offline decision rests on the last successful check.
 */
package com.belsavia.smasapp

import android.os.SystemClock
import app.dto.AdminMobileSession
import app.dto.EducatorSubscriptionSnapshot
import app.dto.EducatorSubscriptionStatusResponse
import com.belsavia.smasapp.data.model.EducatorAccessState
import com.belsavia.smasapp.data.model.EducatorAccessState.Blocked
import com.belsavia.smasapp.data.model.EducatorOfflineAccessDecision
import com.belsavia.smasapp.data.model.allowsDashboard
import com.belsavia.smasapp.data.model.parseSmasIsoMillis
import com.belsavia.smasapp.data.model.toEducatorAccessState
import com.belsavia.smasapp.data.model.toOfflineSnapshot
import com.belsavia.smasapp.data.Conflict
import com.belsavia.smasapp.data.Failure
import com.belsavia.smasapp.data.Forbidden
import com.belsavia.smasapp.data.NetworkRepository
import com.belsavia.smasapp.data.Success
import com.belsavia.smasapp.data.Unauthorized
import com.belsavia.smasapp.data.Unavailable
import com.belsavia.smasapp.network.AdminApiClient
import com.belsavia.smasapp.ui.auth.extractErrorMessage
import java.util.Locale
import androidx.compose.runtime.MutableState

/**
 * Returns true exactly when it sets the screen to the admin dashboard. Every false return leaves
 * the screen at login or the subscription gate, or hands off to the logout callback.
 */
suspend fun educatorSubscriptionCheck(educatorSubscriptionRepository: NetworkRepository, activity: MainActivity, forceAdminSessionExpiredLogout: (String?) -> Unit, adminSession: MutableState<AdminMobileSession?>, educatorSubscriptionStatus: MutableState<EducatorSubscriptionStatusResponse?>, educatorAccessState: MutableState<EducatorAccessState?>, educatorSubscriptionMessage: MutableState<String?>, currentScreen: MutableState<Screen>, educatorSubscriptionActionMessage: MutableState<String?>, isAdminOfflineMode: MutableState<Boolean>): Boolean {
    // Without a session there is no username to check or to key a snapshot by, so the status and
    // access state are cleared before any network call.
    val session = adminSession.value ?: run {
        educatorSubscriptionStatus.value = null
        educatorAccessState.value = null
        educatorSubscriptionMessage.value = "No educator session found."
        currentScreen.value = Screen.Login
        return false
    }
    // The repository sorts the API response into the outcome types matched below, and each branch
    // ends with its own return.
    return when (val outcome = educatorSubscriptionRepository.executeCall { AdminApiClient.getAdminApiService().getEducatorSubscriptionStatus() }) {
        is Success -> {
            val status = outcome.status
            // The snapshot records both the wall clock and the elapsed-realtime clock at this
            // check, so later offline checks can measure how much time has passed. When
            // toOfflineSnapshot yields null, nothing is saved here.
            status.toOfflineSnapshot(deviceWallTimeAtCheckMs = System.currentTimeMillis(), deviceElapsedRealtimeAtCheckMs = SystemClock.elapsedRealtime())?.let { activity.saveEducatorSubscriptionSnapshot(educatorUsername = session.adminUsername, summary = it) }
            educatorSubscriptionStatus.value = status
            val accessState = status.toEducatorAccessState()
            educatorAccessState.value = accessState
            educatorSubscriptionMessage.value = null
            educatorSubscriptionActionMessage.value = null
            setShowNotice(false, isAdminOfflineMode)
            // A state that allowsDashboard rejects lands on the gate with the server status still
            // set, so the gate can show it.
            if (accessState.allowsDashboard()) {
                currentScreen.value = Screen.AdminDashboard
                return true
            }
            currentScreen.value = Screen.EducatorSubscriptionGate
            return false
        }
        is Unauthorized -> {
            // On Unauthorized, no state is changed here; everything is left to the logout
            // callback.
            forceAdminSessionExpiredLogout(null)
            return false
        }
        is Forbidden -> {
            // Forbidden, Conflict and Failure share one pattern. Each uses the server's extracted
            // message if it is non-blank, else a fixed fallback, then blocks access with that
            // message and shows the gate.
            val message = outcome.message?.extractErrorMessage()?.takeUnless{it.isBlank()} ?: "This account is not allowed to use the educator dashboard."
            educatorSubscriptionStatus.value = null
            educatorAccessState.value = Blocked(message)
            educatorSubscriptionMessage.value = message
            setShowNotice(false, isAdminOfflineMode)
            currentScreen.value = Screen.EducatorSubscriptionGate
            return false
        }
        is Conflict -> {
            val message = outcome.message?.extractErrorMessage()?.takeUnless{it.isBlank()} ?: "This educator subscription needs administrator review."
            educatorSubscriptionStatus.value = null
            educatorAccessState.value = Blocked(message)
            educatorSubscriptionMessage.value = message
            setShowNotice(false, isAdminOfflineMode)
            currentScreen.value = Screen.EducatorSubscriptionGate
            return false
        }
        is Unavailable -> {
            val username = session.adminUsername
            // A blank username, a missing key or JSON that Gson cannot parse all give a null
            // snapshot, which denies offline access below.
            val snapshot = if (username.isBlank()) null else activity.getAppPrefs().getString("educator_subscription_snapshot_" + MainActivity.usernameKey(username), null)?.let { json -> runCatching { activity.getGson().fromJson(json, EducatorSubscriptionSnapshot::class.java) }.getOrNull() }
            val currentWallTimeMs = System.currentTimeMillis()
            val currentElapsedRealtimeMs = SystemClock.elapsedRealtime()
            // Checks run in order, and the first that fails supplies the denial message: no
            // snapshot, a different username (matched case-insensitively against the trimmed
            // session name), an unsupported type, an inactive status, no grace deadline, an
            // unusable clock, passed grace, then passed expiry.
            val decision = if (snapshot == null) {
                deniedOfflineAccess("Connect to the internet to verify your subscription.")
            } else if (!snapshot.educatorUsername.equals(username.trim(), ignoreCase = true)) {
                deniedOfflineAccess("Cached subscription belongs to a different educator.")
            } else {
                // The type is trimmed and lowercased, so " Paid " counts as paid, while a null
                // type becomes empty and is refused.
                val subscriptionType = snapshot.subscriptionType.orEmpty().trim().lowercase(Locale.ROOT)
                if (subscriptionType != "trial" && subscriptionType != "paid" && subscriptionType != "free") {
                    deniedOfflineAccess("Cached subscription type is not supported.")
                } else if (!snapshot.accessAllowed || snapshot.effectiveStatus.orEmpty().trim().lowercase(Locale.ROOT) != "active") {
                    deniedOfflineAccess("Cached subscription was not active at the last server check.")
                } else {
                    // An explicit grace deadline wins; otherwise grace days count from the server time, capped at the expiry.
                    val graceDeadline = parseSmasIsoMillis(snapshot.offlineAccessUntil) ?: snapshot.offlineGraceDays?.takeIf { it > 0 }?.let { days ->
                        val graceEnd = days * 86_400_000L + (parseSmasIsoMillis(snapshot.serverTime) ?: snapshot.deviceWallTimeAtCheckMs)
                        // Example: with offlineGraceDays 3 and server time T, graceEnd is T +
                        // 259,200,000 ms. If expiresAt is T + 86,400,000, that earlier expiry
                        // becomes the deadline.
                        parseSmasIsoMillis(snapshot.expiresAt)?.let { minOf(graceEnd, it) } ?: graceEnd
                    }
                    if (graceDeadline == null) {
                        deniedOfflineAccess("Offline grace is not available for this subscription.")
                    } else {
                        // The estimate is measured from the server time at the check, or from the
                        // device wall time then if the server time cannot be parsed.
                        val serverBase = parseSmasIsoMillis(snapshot.serverTime) ?: snapshot.deviceWallTimeAtCheckMs
                        // elapsedRealtime ignores wall-clock changes. For example, saved at
                        // 1,000,000 ms and read at 4,600,000 ms, the estimate is serverBase +
                        // 3,600,000, one hour later.
                        val elapsedSinceSave = currentElapsedRealtimeMs - snapshot.deviceElapsedRealtimeAtCheckMs
                        // A negative elapsed time means a reboot; fall back to the wall clock unless it was set back by more than five minutes.
                        val estimatedNow = when {
                            elapsedSinceSave >= 0L -> serverBase + elapsedSinceSave
                            // Example: a wall clock now 200,000 ms behind the saved time is
                            // clamped to zero, giving serverBase, while 400,000 ms behind yields
                            // null.
                            currentWallTimeMs < snapshot.deviceWallTimeAtCheckMs - 300_000L -> null
                            else -> (currentWallTimeMs - snapshot.deviceWallTimeAtCheckMs).coerceAtLeast(0L) + serverBase
                        }
                        if (estimatedNow == null) {
                            deniedOfflineAccess("Device time changed. Connect to verify your subscription.")
                        } else if (estimatedNow > graceDeadline) {
                            deniedOfflineAccess("Offline subscription grace has expired.")
                        } else if (parseSmasIsoMillis(snapshot.expiresAt)?.let { estimatedNow > it } == true) {
                            deniedOfflineAccess("Subscription expired. Connect to verify access.")
                        } else if (subscriptionType == "trial") {
                            EducatorOfflineAccessDecision(true, EducatorAccessState.ActiveTrialOffline, "Offline mode. Subscription verification is required when connection is restored.")
                        } else if (subscriptionType == "free") {
                            EducatorOfflineAccessDecision(true, EducatorAccessState.ActiveFree, "Offline mode. SMAS is free for educators - reconnect periodically to keep syncing.")
                        } else {
                            EducatorOfflineAccessDecision(true, EducatorAccessState.ActivePaidOffline, "Offline mode. Subscription verification is required when connection is restored.")
                        }
                    }
                }
            }
            // The access state and message are written either way, so the gate can show the denial
            // reason. The server status is left untouched when the dashboard opens offline.
            educatorAccessState.value = decision.accessState
            educatorSubscriptionMessage.value = decision.message
            if (decision.allowed) {
                setShowNotice(true, isAdminOfflineMode)
                currentScreen.value = Screen.AdminDashboard
                return true
            }
            educatorSubscriptionStatus.value = null
            currentScreen.value = Screen.EducatorSubscriptionGate
            return false
        }
        is Failure -> {
            // The fallback names the outcome code, e.g. "Unable to verify educator subscription
            // (500)."
            val message = outcome.message?.extractErrorMessage()?.takeUnless{it.isBlank()} ?: "Unable to verify educator subscription (${outcome.code})."
            educatorSubscriptionStatus.value = null
            educatorAccessState.value = Blocked(message)
            educatorSubscriptionMessage.value = message
            setShowNotice(false, isAdminOfflineMode)
            currentScreen.value = Screen.EducatorSubscriptionGate
            return false
        }
    }
}

// Written from the calls above: a denied offline decision carries its message as the blocked
// reason, as the offline access policy in data.model does.
private fun deniedOfflineAccess(message: String): EducatorOfflineAccessDecision =
    EducatorOfflineAccessDecision(allowed = false, accessState = Blocked(message), message = message)

// Written from the calls above: the offline notice shows exactly while the dashboard runs on a
// cached subscription.
private fun setShowNotice(show: Boolean, isAdminOfflineMode: MutableState<Boolean>) {
    isAdminOfflineMode.value = show
}

// The message of an error body (a JSON object's "message", or short plain text); null when none.
private fun String.extractErrorMessage(): String? = extractErrorMessage(this, "").takeUnless { it.isBlank() }
