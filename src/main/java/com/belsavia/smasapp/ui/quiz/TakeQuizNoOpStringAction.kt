/*
 * Singleton callback taking a String; it ignores the argument entirely.
 */
package com.belsavia.smasapp.ui.quiz

private object TakeQuizNoOpStringAction : (String) -> Unit {
    override fun invoke(value: String) { }
}
