/*
 * Maps an option index to that option's text from the question's opts list.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.data.model.AdminQuizQuestionItem

internal class OptionTextLookup(private val question: AdminQuizQuestionItem) : (Int) -> CharSequence {
    override fun invoke(index: Int): CharSequence = question.opts[index]
}
