/*
 * Maps a string by applying A to it and then uppercasing the result.
 */
package com.belsavia.smasapp

internal object UppercaseStringMapper : kotlin.jvm.functions.Function1<kotlin.String, kotlin.String> {
    override fun invoke(value: kotlin.String): kotlin.String =
        value.A().uppercase()
}
