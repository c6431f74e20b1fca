package com.belsavia.smasapp.ui.admin

/**
 * A callback object that does nothing when invoked.
 */
object NoOpAction10 : () -> Unit {
    override fun invoke(): Unit = Unit
}
