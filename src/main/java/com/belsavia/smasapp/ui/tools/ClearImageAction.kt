/*
 * Provides a no-argument action that clears one form question's image.
 */
package com.belsavia.smasapp.ui.tools

/**
 * Clearing sets an empty string rather than null on the question.
 */
class ClearImageAction(private val question: FormQuestion) : () -> Unit {
    /**
     * FormQuestion.toModel turns the empty string into a null image.
     */
    override fun invoke() { question.image = "" }
}
