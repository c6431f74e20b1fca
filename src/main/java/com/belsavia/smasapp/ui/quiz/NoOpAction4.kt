/*
 * Singleton function object that does nothing when it is invoked.
 */
package com.belsavia.smasapp.ui.quiz

private object NoOpAction4 : () -> Unit {
    override fun invoke() {
    }
}
