/*
 * Accepts a Long and does nothing, for use where a callback is required.
 */
package com.belsavia.smasapp.ui.quiz

private object LongValueNoOpLambda : (Long) -> Unit {
    override fun invoke(value: Long) {
    }
}
