/*
 * Accepts a String and does nothing, for use where a callback is required.
 */
package com.belsavia.smasapp.ui.quiz

internal object StringNoOpLambda : (String) -> Unit {
    override fun invoke(text: String) {}
}
