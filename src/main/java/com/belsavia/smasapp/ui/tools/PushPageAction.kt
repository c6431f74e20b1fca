package com.belsavia.smasapp.ui.tools


// Pushes the page's id onto the stack as a new resource page.
class PushPageAction2(
    private val page: PageState,
    private val stack: MutableList<ResourcePageState>,
) : Function0<Unit> {
    override operator fun invoke() {
        // The cast throws ClassCastException when page is not an ErrorPageState. Pages pushed
        // repeatedly stack up with no check for duplicates.
        stack.add(ResourcePageState(id = (page as ErrorPageState).id))
    }
}
