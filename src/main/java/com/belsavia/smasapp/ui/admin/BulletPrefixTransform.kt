/*
 * Prefixes a string with "- " so it reads as a bullet line.
 */
package com.belsavia.smasapp.ui.admin

internal object BulletPrefixTransform : (String) -> CharSequence {
    override fun invoke(it: String): CharSequence = "- $it"
}
