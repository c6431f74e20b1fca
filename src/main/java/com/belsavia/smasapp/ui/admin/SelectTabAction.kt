/*
 * Click callback that reports its fixed gradebook quarter tab to onSelectedTabChange.
 */
package com.belsavia.smasapp.ui.admin

internal class SelectTabAction(
    private val onSelectedTabChange: (GradebookQuarterTab) -> Unit,
    private val tab: GradebookQuarterTab
) : Function0<Unit> {

    override fun invoke() {
        onSelectedTabChange(tab)
    }
}
