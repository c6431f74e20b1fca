/*
 * Exposes the answers' a().c map as a zero-argument function, reading it again on each call.
 */
package com.belsavia.smasapp.ui.quiz

import b0.x_2

private class AnswersValueProvider(
    private val answers: x_2
) : () -> Map<Int, Set<Int>> {
    override fun invoke(): Map<Int, Set<Int>> = answers.a().c
}
