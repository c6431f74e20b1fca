package com.belsavia.smasapp.ui.admin

/** Action that does nothing. */
object NoOpAction8 : () -> Unit {
    /**
     * Returns Unit right away, so it fits any slot that needs a () -> Unit.
     */
    override fun invoke() = Unit
}
