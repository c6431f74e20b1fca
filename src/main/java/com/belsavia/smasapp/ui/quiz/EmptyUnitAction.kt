/*
 * Singleton function object that does nothing when called and returns Unit.
 */
package com.belsavia.smasapp.ui.quiz

private object EmptyUnitAction : () -> Unit {
    override fun invoke() = Unit
}
