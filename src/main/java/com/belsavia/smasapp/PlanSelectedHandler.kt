/*
 * A no-argument callback that passes its fixed plan code to onPlanSelected.
 */
package com.belsavia.smasapp

class PlanSelectedHandler(
    private val onPlanSelected: (String) -> Unit,
    private val code: String
) : Function0<Unit> {
    override fun invoke() {
        onPlanSelected(code)
    }

}
