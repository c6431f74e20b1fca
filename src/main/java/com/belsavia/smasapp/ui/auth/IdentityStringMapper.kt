/*
 * Function from String to String that returns its input unchanged, used through a single shared
 * instance.
 */
package com.belsavia.smasapp.ui.auth

object IdentityStringMapper : (String) -> String {
    override fun invoke(text: String): String = text
}
