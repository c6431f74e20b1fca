/*
 * Trims and lowercases text using fixed US locale case rules.
 */
package com.belsavia.smasapp.ui.admin

import java.util.Locale

object TrimToLowercase : (String) -> String {

    override fun invoke(it: String): String {
        return it.trim().lowercase(Locale.US)
    }
}
