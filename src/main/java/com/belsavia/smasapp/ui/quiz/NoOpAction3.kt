/*
 * Singleton zero-argument function object whose invocation has no effect.
 */
package com.belsavia.smasapp.ui.quiz

object NoOpAction3 : () -> Unit {
	override fun invoke() {}
}
