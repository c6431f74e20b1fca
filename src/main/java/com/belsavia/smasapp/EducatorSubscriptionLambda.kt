/*
 * Applies the outcome of an educator subscription request to shared Compose state and picks the
 * next screen, returning true only when the dashboard may open. A Success caches an offline
 * snapshot under the signed-in admin username, stores the status and its derived access state,
 * then checks that the server confirmed the requested action before routing to the dashboard.
 * Unauthorized hands off to the session-expired logout; every other outcome sets an action
 * message, clears offline mode and lands on the subscription gate, and Conflict also reruns status
 * routing. A null outcome returns false and changes nothing.
 */
package com.belsavia.smasapp

import android.os.SystemClock
import androidx.compose.runtime.MutableState
import app.dto.AdminMobileSession
import app.dto.EducatorSubscriptionStatusResponse
import com.belsavia.smasapp.data.model.EducatorAccessState
import com.belsavia.smasapp.data.model.allowsDashboard
import com.belsavia.smasapp.data.model.toEducatorAccessState
import com.belsavia.smasapp.data.model.toOfflineSnapshot
import com.belsavia.smasapp.data.Conflict
import com.belsavia.smasapp.data.Failure
import com.belsavia.smasapp.data.Forbidden
import com.belsavia.smasapp.data.Outcome
import com.belsavia.smasapp.data.Success
import com.belsavia.smasapp.data.Unauthorized
import com.belsavia.smasapp.data.Unavailable

class EducatorSubscriptionLambda(
    private val forceAdminSessionExpiredLogout: (String?) -> Unit,
    private val routeEducatorFromSubscriptionStatus: suspend () -> Unit,
    private val adminSession: MutableState<AdminMobileSession?>,
    private val activity: MainActivity,
    private val educatorSubscriptionStatus: MutableState<EducatorSubscriptionStatusResponse?>,
    private val educatorAccessState: MutableState<EducatorAccessState?>,
    private val educatorSubscriptionMessage: MutableState<String?>,
    private val isAdminOfflineMode: MutableState<Boolean>,
    private val educatorSubscriptionActionMessage: MutableState<String?>,
    private val currentScreen: MutableState<Screen>
) : suspend (Outcome?, String?) -> Boolean {
    override suspend fun invoke(outcome: Outcome?, action: String?): Boolean {
        // The parameter is shadowed by a non-null binding so each branch below can smart-cast it
        // by type.
        return when (val outcome = outcome ?: return false) {
            is Success -> {
                val status = outcome.status
                // Both clocks are read together: wall time records when the status was seen, and
                // elapsed realtime gives a reference that changes to the device clock do not move.
                val capturedObservedAtMillis = System.currentTimeMillis()
                val elapsedRealtimeAtSave = SystemClock.elapsedRealtime()
                // A snapshot is saved only when the username is non-blank and toOfflineSnapshot
                // returns non-null; otherwise nothing is cached, but the status below is still
                // applied.
                adminSession.value?.adminUsername
                    ?.takeIf(String::isNotBlank)
                    ?.let { username ->
                        status.toOfflineSnapshot(
                            deviceWallTimeAtCheckMs = capturedObservedAtMillis,
                            deviceElapsedRealtimeAtCheckMs = elapsedRealtimeAtSave
                        )?.let { MainActivity.saveEducatorSubscriptionSnapshot(activity, username, it) }
                    }
                educatorSubscriptionStatus.value = status
                val accessState2 = status.toEducatorAccessState()
                educatorAccessState.value = accessState2
                educatorSubscriptionMessage.value = null
                isAdminOfflineMode.value = false
                // For "trial" or "paid", the response's success and access_allowed flags must be
                // true and the subscription must have that type with effective status "active"; a
                // missing subscription counts as unconfirmed. Any other action, including null,
                // falls back to the access state. Example: action "paid" with an active trial
                // subscription gives false.
                val requestedStateConfirmed = when (action) {
                    "trial" -> status.subscription?.let { subscription ->
                        status.success &&
                                status.access_allowed &&
                                subscription.subscription_type.equals("trial", ignoreCase = true) &&
                                subscription.effective_status.equals("active", ignoreCase = true)
                    } ?: false
                    "paid" -> status.subscription?.let { subscription ->
                        status.success &&
                                status.access_allowed &&
                                subscription.subscription_type.equals("paid", ignoreCase = true) &&
                                subscription.effective_status.equals("active", ignoreCase = true)
                    } ?: false
                    else -> accessState2.allowsDashboard()
                }
                // The access check runs again, so a confirmed trial or paid type still cannot open
                // the dashboard if the derived access state denies it.
                if (requestedStateConfirmed && accessState2.allowsDashboard()) {
                    educatorSubscriptionActionMessage.value = null
                    currentScreen.value = Screen.AdminDashboard
                    true
                } else {
                    educatorSubscriptionActionMessage.value =
                        "Server response did not confirm the requested active subscription state."
                    currentScreen.value = Screen.EducatorSubscriptionGate
                    false
                }
            }
            is Unauthorized -> {
                // No state is changed here; the logout callback deals with the expired session.
                forceAdminSessionExpiredLogout(null)
                false
            }
            is Forbidden -> {
                // The server text passes through extractErrorMessage, and a blank result falls
                // back to the default; the next three branches follow the same pattern.
                val message = outcome.message
                    ?.let { extractErrorMessage(it) }
                    ?.takeIf(String::isNotBlank)
                    ?: "This account is not allowed to use the educator dashboard."
                // Only this branch marks access as blocked, and the same message fills both
                // message fields.
                educatorAccessState.value = EducatorAccessState.Blocked(message)
                educatorSubscriptionMessage.value = message
                educatorSubscriptionActionMessage.value = message
                isAdminOfflineMode.value = false
                currentScreen.value = Screen.EducatorSubscriptionGate
                false
            }
            is Conflict -> {
                val message = outcome.message
                    ?.let { extractErrorMessage(it) }
                    ?.takeIf(String::isNotBlank)
                    ?: "This subscription action needs administrator review."
                educatorSubscriptionMessage.value = message
                educatorSubscriptionActionMessage.value = message
                isAdminOfflineMode.value = false
                currentScreen.value = Screen.EducatorSubscriptionGate
                // Runs last, after the gate screen and both messages are set.
                routeEducatorFromSubscriptionStatus()
                false
            }
            is Unavailable -> {
                val message = outcome.message
                    ?.let { extractErrorMessage(it) }
                    ?.takeIf(String::isNotBlank)
                    ?: "Internet connection is required for this subscription action."
                // Only the action message changes; the stored subscription message and access
                // state are kept.
                educatorSubscriptionActionMessage.value = message
                isAdminOfflineMode.value = false
                currentScreen.value = Screen.EducatorSubscriptionGate
                false
            }
            is Failure -> {
                val message = outcome.message
                    ?.let { extractErrorMessage(it) }
                    ?.takeIf(String::isNotBlank)
                // Without a usable message the outcome code is shown instead, so code 500 gives
                // "Subscription action failed (500)."
                if (message != null) {
                    educatorSubscriptionActionMessage.value = message
                    isAdminOfflineMode.value = false
                    currentScreen.value = Screen.EducatorSubscriptionGate
                    false
                } else {
                    educatorSubscriptionActionMessage.value =
                        "Subscription action failed (${outcome.code})."
                    isAdminOfflineMode.value = false
                    currentScreen.value = Screen.EducatorSubscriptionGate
                    false
                }
            }
        }
    }
}
