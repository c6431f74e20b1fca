/*
 * Prefixes text with a bullet and a space and leaves the rest unchanged.
 */
package com.belsavia.smasapp.ui.admin

private object BulletPrefixMapper2 : (String) -> String {
    override fun invoke(text: String): String {
        return "• $text"
    }
}
