/*
 * A callback with no arguments that does nothing, for slots needing a no-op.
 */
package com.belsavia.smasapp.ui.admin

private object MessengerBubbleAction10 : () -> Unit {
    override fun invoke() { }
}
