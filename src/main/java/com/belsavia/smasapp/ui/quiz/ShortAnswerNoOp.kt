/*
 * Callback object whose invocation does nothing; fits any no-argument lambda parameter.
 */
package com.belsavia.smasapp.ui.quiz

private object ShortAnswerNoOp : () -> Unit {
    override fun invoke() {}
}
