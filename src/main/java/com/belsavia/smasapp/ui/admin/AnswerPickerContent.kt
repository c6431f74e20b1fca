/*
 * Composable-style lambda that ignores its composer and flags and shows TrueFalseSelector with the
 * stored answer index and pick callback.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

class AnswerPickerContent(
private val answerIndex: Int?,
private val onPick: (Int) -> Unit,
private val changed: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
override fun invoke(composer: Composer, flags: Int) {
    TrueFalseSelector(answerIndex = answerIndex, onPick = onPick)
}
}
