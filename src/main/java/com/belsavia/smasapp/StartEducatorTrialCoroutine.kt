/*
 * Starts an educator trial for the selected plan code. It refuses when the admin is offline and
 * otherwise sends the request through the network repository, handing the outcome to
 * applyEducatorSubscriptionResult tagged as "trial". A busy flag is held true for the duration of
 * the call.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.NetworkRepository
import com.belsavia.smasapp.data.PlanCodeRequestAction
import com.belsavia.smasapp.data.Outcome
import app.dto.EducatorSubscriptionStatusResponse
import retrofit2.Response

internal class StartEducatorTrialCoroutine(
    private val applyEducatorSubscriptionResult: suspend (Outcome?, String?) -> Boolean,
    private val educatorSubscriptionRepository: com.belsavia.smasapp.data.NetworkRepository,
    private val isAdminOfflineMode: androidx.compose.runtime.MutableState<Boolean>,
    private val educatorSubscriptionActionMessage: androidx.compose.runtime.MutableState<String?>,
    private val currentScreen: androidx.compose.runtime.MutableState<Screen>,
    private val isStartingEducatorTrial: androidx.compose.runtime.MutableState<Boolean>,
    private val selectedEducatorPlanCode: androidx.compose.runtime.MutableState<String>
) {
    suspend operator fun invoke() {
        // Offline gives a fixed message and a jump to the subscription gate screen, and the busy
        // flag is never set.
        if (isAdminOfflineMode.value) {
            educatorSubscriptionActionMessage.value = "Internet connection is required to start a trial."
            currentScreen.value = Screen.EducatorSubscriptionGate
            return
        }
        isStartingEducatorTrial.value = true
        // An old action message is cleared so that only the result of this attempt is shown.
        educatorSubscriptionActionMessage.value = null
        try {
            // The Boolean result of applyEducatorSubscriptionResult is not used here.
            applyEducatorSubscriptionResult(
                educatorSubscriptionRepository.executeCall {
                    // The request action is called and cast to the typed Retrofit response that
                    // executeCall receives.
                    @Suppress("UNCHECKED_CAST")
                    (PlanCodeRequestAction(selectedEducatorPlanCode.value)() as Response<EducatorSubscriptionStatusResponse>)
                },
                "trial"
            )
        } finally {
            // The flag is reset even when the call or the result handler throws, so the trial
            // control does not stay stuck as busy.
            isStartingEducatorTrial.value = false
        }
    }
}
