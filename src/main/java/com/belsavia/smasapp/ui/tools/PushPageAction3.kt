package com.belsavia.smasapp.ui.tools

internal class PushPageAction3(
    private val page: PageState,
    private val stack: MutableList<PageState>,
) : () -> Unit {

    override fun invoke() {
        // Only valid while the current page is a results screen; the share screen reuses its id.
        stack.add(ToolSelectorActivity.FormShareScreen((page as ToolSelectorActivity.FormResultsScreen).id))
    }
}
