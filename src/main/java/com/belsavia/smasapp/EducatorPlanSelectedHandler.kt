/*
 * Stores the plan code the educator picked and clears any earlier subscription action message, so
 * an old message does not stay next to the new choice.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

class EducatorPlanSelectedHandler(
    private val selectedEducatorPlanCode: MutableState<String?>,
    private val educatorSubscriptionActionMessage: MutableState<String?>
) : (String) -> Unit {
    override fun invoke(it: String) {
        selectedEducatorPlanCode.value = it
        educatorSubscriptionActionMessage.value = null
    }
}
