/*
 * Maps a string by passing it through M6.m_2.A and uppercasing the result with Kotlin's
 * locale-invariant uppercase.
 */
package com.belsavia.smasapp

internal object UpperCaseMapper : (String) -> String {
    override fun invoke(it: String): String = M6.m_2.A(it).uppercase()
}
