package com.belsavia.smasapp

/**
 * Serves as a Boolean callback that ignores its argument and has no effect.
 */
private object NoOpBooleanCallback : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        // Intentionally blank.
    }
}
