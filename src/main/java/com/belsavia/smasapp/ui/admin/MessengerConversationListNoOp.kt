/*
 * Callback that takes a string, ignores it and does nothing.
 */
package com.belsavia.smasapp.ui.admin

private object MessengerConversationListNoOp : (String) -> Unit {
    override fun invoke(it: String) { }
}
