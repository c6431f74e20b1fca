/*
 * A reusable predicate that returns true only for strings with a non-whitespace character.
 */
package com.belsavia.smasapp

object IsNotBlankPredicate : (String) -> Boolean {
    override fun invoke(value: String): Boolean = value.isNotBlank()
}
