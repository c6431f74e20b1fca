/*
 * Function object that forwards each code to courseMeaningFromOption and returns its possibly null
 * result.
 */
package com.belsavia.smasapp.ui.settings

private object CourseMeaningMapper : (String) -> String? {
    override fun invoke(code: String): String? {
        return courseMeaningFromOption(code)
    }
}
