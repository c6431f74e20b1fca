/*
 * Callable singleton whose invocation does nothing, for places needing a non-null action.
 */
package com.belsavia.smasapp

private object NoOpAction3 : () -> Unit {
    override fun invoke() {
    }
}
