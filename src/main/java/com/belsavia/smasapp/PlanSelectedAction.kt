/*
 * Binds one plan code to onPlanSelected as a no-argument click callback.
 */
package com.belsavia.smasapp

class PlanSelectedAction(
    private val onPlanSelected: (String) -> Unit,
    private val code: String
) : Function0<Unit> {
    override fun invoke() {
        onPlanSelected(code)
    }
}
