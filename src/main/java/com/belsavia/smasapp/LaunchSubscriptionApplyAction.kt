/*
 * Starts an educator trial from a no-argument click action by launching a coroutine on the given
 * scope. In offline mode it only posts a message. Otherwise it acts only while the current screen
 * is the trial setup state, setting the starting flag and clearing the message first. A successful
 * response goes to applyEducatorSubscriptionResult with a scope username and a callback that posts
 * the success message, clears the selected plan and returns to the main screen. A failure only
 * sets a message, and the starting flag is reset in finally.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.NetworkRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException
import kotlin.jvm.internal.Lambda

class LaunchSubscriptionApplyAction(
    private val coroutineScope: CoroutineScope,
    private val applyEducatorSubscriptionResult: (SubscriptionMeResponse?, String, (() -> Unit)?) -> Unit,
    private val educatorSubscriptionRepository: NetworkRepository,
    private val isAdminOfflineMode: MutableState<Boolean>,
    private val educatorSubscriptionActionMessage: MutableState<String>,
    private val currentScreen: MutableState<ShellNavigationState?>,
    private val isStartingEducatorTrial: MutableState<Boolean>,
    private val selectedEducatorPlanCode: MutableState<String?>
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        coroutineScope.launch {
            if (isAdminOfflineMode.value) {
                educatorSubscriptionActionMessage.value = "Offline mode is active. Connect to start a trial."
            } else {
                (currentScreen.value as? ShellNavigationState.TrialSetup)?.let {
                    isStartingEducatorTrial.value = true
                    educatorSubscriptionActionMessage.value = ""
                    try {
                        val response = educatorSubscriptionRepository.startEducatorTrial()
                        if (response.success) {
                            // The username comes from the educator, then the account, then the
                            // selected plan code, and blank values are skipped. For example, a
                            // blank educator name with account name "x" gives "x".
                            val activeScopeUsername = response.subscription?.educator?.username?.takeIf(String::isNotBlank)
                                ?: response.subscription?.account?.username?.takeIf(String::isNotBlank)
                                ?: selectedEducatorPlanCode.value.orEmpty()
                            applyEducatorSubscriptionResult(response.subscription, activeScopeUsername) {
                                educatorSubscriptionActionMessage.value =
                                    response.message.ifBlank { "Educator trial started." }
                                selectedEducatorPlanCode.value = null
                                currentScreen.value = ShellNavigationState.Main
                            }
                        } else {
                            educatorSubscriptionActionMessage.value = response.message.ifBlank { "Unable to start trial." }
                        }
                    } catch (t: Throwable) {
                        // Cancellation is rethrown so the scope can stop this coroutine, and any
                        // other throwable becomes the generic message.
                        if (t is CancellationException) {
                            throw t
                        }
                        educatorSubscriptionActionMessage.value = "Unable to start trial."
                    } finally {
                        isStartingEducatorTrial.value = false
                    }
                }
            }
        }
    }
}
