/*
 * Click action that passes its fixed answer index i to the toggle callback.
 */
package com.belsavia.smasapp.ui.admin

import kotlin.jvm.internal.Lambda

class ToggleAnswerAction(
private val onToggleAnswer: (Int) -> Unit,
private val i: Int,
) : Lambda<Unit>(0), () -> Unit {
override fun invoke() {
    onToggleAnswer(i)
}
}
