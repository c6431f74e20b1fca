/*
 * Zero-argument callback that starts educator subscription activation on the supplied coroutine
 * scope. Invoking it returns at once. The launched coroutine passes every held state and callback
 * to activateEducatorSubscription, which does the actual work.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.NetworkRepository
import com.belsavia.smasapp.data.Outcome
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class EducatorSubscriptionActivator(
    private val coroutineScope: CoroutineScope,
    private val applyEducatorSubscriptionResult: suspend (Outcome?, String?) -> Boolean,
    private val educatorSubscriptionRepository: NetworkRepository,
    private val showAdminSuccessToast: (String) -> Unit,
    private val educatorSubscriptionLicenseKey: MutableState<String>,
    private val educatorSubscriptionActionMessage: MutableState<String?>,
    private val isAdminOfflineMode: MutableState<Boolean>,
    private val currentScreen: MutableState<Screen>,
    private val isActivatingEducatorSubscription: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Runs inside coroutineScope, so the work is cancelled along with that scope and invoke
        // itself never suspends.
        coroutineScope.launch {
            activateEducatorSubscription(applyEducatorSubscriptionResult, educatorSubscriptionRepository, showAdminSuccessToast, educatorSubscriptionLicenseKey, educatorSubscriptionActionMessage, isAdminOfflineMode, currentScreen, isActivatingEducatorSubscription)
        }
    }
}
