/*
 * Turns a string into a list line by prefixing a dash and a space, so "x" becomes "- x".
 */
package com.belsavia.smasapp.ui.admin

internal object BulletPrefixMapper : (String) -> String {
    override fun invoke(it: String): String = "- $it"
}
