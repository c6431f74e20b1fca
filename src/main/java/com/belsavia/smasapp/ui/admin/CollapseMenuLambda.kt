package com.belsavia.smasapp.ui.admin

/**
 * Click handler that collapses the menu.
 */
class CollapseMenuLambda(
    private val expanded: R.Z_2
) : Function0<Unit> {
    override fun invoke() {
        expanded.value = false
    }
}
