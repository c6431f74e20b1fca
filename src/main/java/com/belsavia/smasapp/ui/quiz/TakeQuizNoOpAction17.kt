/*
 * Singleton no-argument callback whose empty invoke body does nothing.
 */
package com.belsavia.smasapp.ui.quiz

private object TakeQuizNoOpAction17 : () -> Unit {
    override fun invoke() { }
}
