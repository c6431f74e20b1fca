package com.belsavia.smasapp.ui.tools

import kotlin.jvm.internal.Lambda

/**
 * Sets the question's max to the chosen index when tapped.
 */
class SelectIndexAction3(
    private val question: FormQuestion,
    private val index: Int,
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        question.setMax(index)
    }
}
