/*
 * Function object that passes each received index straight to onAnswerChange.
 */
package com.belsavia.smasapp.ui.quiz

class IndexChangeForwarder(private val onAnswerChange: (Int) -> Unit) : (Int) -> Unit {
	override fun invoke(value: Int) {
		onAnswerChange(value)
	}
}
