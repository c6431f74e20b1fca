/*
 * Singleton string mapper that returns its input unchanged.
 */
package com.belsavia.smasapp.ui.admin

object IdentityStringLambda : (String) -> String {
    override fun invoke(it: String): String = it
}
