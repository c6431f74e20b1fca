/*
 * Strips only trailing whitespace from an option, so " b " gives " b".
 */
package com.belsavia.smasapp.ui.admin

private object QuizOptionTrailingTrimmer : (String) -> CharSequence {
    override fun invoke(option: String): CharSequence = option.trimEnd()
}
