package com.belsavia.smasapp.ui.student.settings

/** Action that does nothing. */
object NoOpAction : Function0<Unit> {
    /**
     * Used where a callback is required but no action applies.
     */
    override fun invoke() = Unit
}
