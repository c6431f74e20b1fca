package com.belsavia.smasapp.ui.admin

/**
 * Click handler that empties the username selection.
 */
class ClearSelectionLambda(
    private val selectedUsernames: b0.u_2
) : Function0<Unit> {
    override fun invoke() {
        selectedUsernames.clear()
    }
}
