/*
 * Another callback with no arguments whose invoke does nothing, usable where a no-op action is
 * expected.
 */
package com.belsavia.smasapp.ui.admin

private object MessengerBubbleAction2 : () -> Unit {
    override fun invoke() { }
}
