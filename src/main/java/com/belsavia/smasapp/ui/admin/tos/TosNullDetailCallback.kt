/*
 * Detail callback that ignores its argument and always returns null.
 */
package com.belsavia.smasapp.ui.admin.tos

object TosNullDetailCallback : (TosExamDetailDto?) -> Nothing? {

    override fun invoke(it: TosExamDetailDto?): Nothing? {
        return null
    }

}
