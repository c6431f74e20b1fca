/*
 * Strips leading and trailing whitespace from an option, e.g. " a.png " gives "a.png".
 */
package com.belsavia.smasapp.ui.admin

private object QuizOptionImageTrimmer : (String) -> CharSequence {
    override fun invoke(option: String): CharSequence = option.trim()
}
