/*
 * Identity function that returns the Int index it is given.
 */
package com.belsavia.smasapp.ui.quiz

private data object IndexAsIntLambda : (Int) -> Int {
	override fun invoke(index: Int): Int = index
}
