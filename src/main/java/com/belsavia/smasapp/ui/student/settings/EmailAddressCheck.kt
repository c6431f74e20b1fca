/*
 * Reports whether the entire string matches Android's email address pattern; partial matches
 * return false.
 */
package com.belsavia.smasapp.ui.student.settings

import android.util.Patterns

private object EmailAddressCheck : Function1<String, Boolean> {
    override fun invoke(
            it: String
    ): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(it).matches()
    }

}
