/*
 * Replaces the guide step at a fixed index with new text; an index outside the list throws.
 */
package com.belsavia.smasapp.ui.admin

internal class GuideStepSetter(
    private val guideSteps: MutableList<String>,
    private val stepIndex: Int
) : Function1<String, Unit> {

    override fun invoke(stepText: String) {
        guideSteps[stepIndex] = stepText
    }
}
