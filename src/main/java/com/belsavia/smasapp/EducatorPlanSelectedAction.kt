/*
 * Records the chosen educator plan code and clears any earlier registration error in the same
 * call, so the two state values change together.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

internal class EducatorPlanSelectedAction(
    private val selectedEducatorPlanCode: MutableState<String?>,
    private val educatorRegistrationError: MutableState<String?>
) : Function1<String, Unit> {
    override fun invoke(code: String) {
        selectedEducatorPlanCode.value = code
        educatorRegistrationError.value = null
    }
}
