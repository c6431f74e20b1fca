package com.belsavia.smasapp.ui.review

/**
 * Action that does nothing.
 */
internal class NoOpCallback : () -> Unit {
    /**
     * Empty body; invoking it has no effect, same as NoOpAction.
     */
    override fun invoke() {}
}
