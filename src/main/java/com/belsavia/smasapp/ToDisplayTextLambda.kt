/*
 * Turns a string into display text by passing it unchanged to formatNumber.
 */
package com.belsavia.smasapp

internal object ToDisplayTextLambda : Function1<String, String> {
    override fun invoke(value: String): String {
        return formatNumber(value)
    }
}
