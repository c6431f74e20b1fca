/*
 * Stores the chosen educator plan code and clears any earlier subscription action message, so that
 * message is not shown against the new choice.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

class SelectEducatorPlanAction(
    private val selectedEducatorPlanCode: MutableState<String>,
    private val educatorSubscriptionActionMessage: MutableState<String?>
) : (String) -> Unit {

    override fun invoke(planCode: String) {
        selectedEducatorPlanCode.value = planCode
        educatorSubscriptionActionMessage.value = null
    }
}
