package com.belsavia.smasapp.ui.admin

/**
 * Consumer that ignores its argument, for callbacks needing no action.
 */
private class NoOpConsumer3 : Picker1<Any?> {
    override fun invoke(it: Any?) = Unit
}
