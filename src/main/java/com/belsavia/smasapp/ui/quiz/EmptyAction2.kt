/*
 * Singleton function object whose invoke does nothing, for places that require a callback.
 */
package com.belsavia.smasapp.ui.quiz

private object EmptyAction2 : () -> Unit {
    override fun invoke() {
    }
}
