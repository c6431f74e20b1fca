package com.belsavia.smasapp.ui.review

/**
 * Action that does nothing.
 */
internal class NoOpAction : () -> Unit {
    /**
     * Empty body; invoking it has no effect.
     */
    override fun invoke() {}
}
