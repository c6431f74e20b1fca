/*
 * Implements the function type by delegating to a lambda that captures q.
 */
package com.belsavia.smasapp.ui.tools

/**
 * The typed text is stored in maxValue of the given question.
 */
private class MaxValueSetter(private val q: FormQuestion) :
    (String) -> Unit by ({
        q.maxValue = it
    })
