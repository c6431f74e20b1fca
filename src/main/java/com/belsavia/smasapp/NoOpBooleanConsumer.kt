/*
 * Singleton Boolean callback that ignores its argument and does nothing.
 */
package com.belsavia.smasapp

object NoOpBooleanConsumer : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
    }
}
