package com.belsavia.smasapp

// Small class extracted from a compose lambda.
private object ToggleAddMenuAction : () -> Unit {
    /**
     * Intentionally does nothing when invoked. Calling it leaves every menu state unchanged.
     */
    override fun invoke() {
    }
}
