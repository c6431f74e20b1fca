/*
 * Matches a whole string against Android's built-in email address pattern.
 */
package com.belsavia.smasapp.ui.student.settings

import android.util.Patterns

internal val EmailValidator: (String) -> Boolean = { it ->
    Patterns.EMAIL_ADDRESS.matcher(it).matches()
}
