package com.belsavia.smasapp.ui.admin

/**
 * Consumer that ignores its argument, for callbacks needing no action.
 */
private class NoOpConsumer3 : Picker1 {
    override fun invoke(it: Any?) = Unit
}
