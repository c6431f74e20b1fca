/*
 * Looks up the option text at the given index in question.opts and returns it as a CharSequence.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminQuizQuestionItem
import kotlin.jvm.internal.Lambda

class OptionTextGetter(private val question: AdminQuizQuestionItem) : Lambda<CharSequence>(1), Function1<Int, CharSequence> {

    override fun invoke(optionIdx: Int): CharSequence = question.opts[optionIdx]
}
