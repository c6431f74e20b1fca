package com.belsavia.smasapp.ui.admin

class ClearSuccessMessageAction(
    private val classActionSuccessMessageState: R.Z_2,
    private val classActionSuccessTitleState: R.Z_2
) : D6.a_2 {
    /**
     * Clears the message to null, but resets the title to an empty string rather than null.
     */
    override fun c(): Any {
        classActionSuccessMessageState.setValue(null)
        classActionSuccessTitleState.setValue("")
        return Unit
    }
}
