/*
 * Singleton no-argument callback; invoking it has no effect at all.
 */
package com.belsavia.smasapp.ui.quiz

private object TakeQuizNoOpAction15 : () -> Unit {
    override fun invoke() { }
}
