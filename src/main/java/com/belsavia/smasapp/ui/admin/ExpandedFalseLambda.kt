package com.belsavia.smasapp.ui.admin

/**
 * Click handler that closes a menu by writing false into the held expanded state.
 */
class ExpandedFalseLambda(
    private val expanded: R.Z_2
) : Function0<Unit> {
    override fun invoke() {
        expanded.value = false
    }
}
