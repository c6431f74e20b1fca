package com.belsavia.smasapp.ui.student.shell

/** Per-tab selection handler for [StudentNavBar]'s `onClick`. */
class TabSelectAction(
    private val onSelect: Function1<ShellTab, Unit>,
    private val tab: ShellTab,
) : Function0<Unit> {
    /**
     * This is created per tab so each click reports its own tab to onSelect.
     */
    override fun invoke() {
        onSelect(tab)
    }
}
