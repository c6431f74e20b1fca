package com.belsavia.smasapp.ui.common

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

// Runs the question dialog again with the arguments it was first called with.
class QuestionIdContent(private val questionId: Int?, private val color: Long, private val modifier: Modifier, private val changed: Int, private val defaults: Int) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // The or 1 forces recomposition, and defaults passes along which optional arguments were
        // left at their defaults.
        ReportDialogs.reportQuestionDialog(questionId, color, modifier, composer, updateChangedFlags(changed or 1), defaults)
    }
}
