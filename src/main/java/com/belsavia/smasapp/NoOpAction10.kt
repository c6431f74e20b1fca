/*
 * A callable that does nothing when invoked and returns Unit.
 */
package com.belsavia.smasapp

private object NoOpAction10 : Function0<Unit> {
    override fun invoke() = Unit
}
