/*
 * Turns a string into its first character, uppercased under Locale.ROOT, for an avatar initial;
 * empty input throws.
 */
package com.belsavia.smasapp.ui.admin

import java.util.Locale

private object AvatarInitial : (String) -> CharSequence {
    override fun invoke(it: String): CharSequence {
        return it
            .first()
            .toString()
            .uppercase(Locale.ROOT)
    }
}
