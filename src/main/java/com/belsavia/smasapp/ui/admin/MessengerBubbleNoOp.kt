/*
 * A no-argument callback that ignores its call and returns Unit.
 */
package com.belsavia.smasapp.ui.admin

internal object MessengerBubbleNoOp : () -> Unit {
    override fun invoke() = Unit
}
