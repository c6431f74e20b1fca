/*
 * Shared singleton function that ignores its argument and always returns null.
 */
package com.belsavia.smasapp

object NullReturningLambda : Function1<Any?, Nothing?> {
    override fun invoke(it: Any?) = null
}
