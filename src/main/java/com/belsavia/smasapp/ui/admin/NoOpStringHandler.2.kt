package com.belsavia.smasapp.ui.admin

/**
 * Accepts text and ignores it, for fields that need a callback but no effect.
 */
private object NoOpStringHandler : Function1<String, Unit> {
    override fun invoke(it: String) = Unit
}
