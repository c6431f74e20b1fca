/*
 * Singleton String callback that discards the value it receives and does nothing.
 */
package com.belsavia.smasapp.ui.quiz

private object NoOpStringAction : (String) -> Unit {
    override fun invoke(value: String) = Unit
}
