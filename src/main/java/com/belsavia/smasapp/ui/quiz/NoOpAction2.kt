/*
 * Singleton function object with no effect; invoking it just returns Unit.
 */
package com.belsavia.smasapp.ui.quiz

private object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
