/*
 * Formats any number as two lowercase hex digits of its low byte.
 */
package com.belsavia.smasapp.ui.tools

import kotlin.jvm.functions.Function1

private object HexByteFormatter : Function1<Number, String> {
    /**
     * toByte wraps first, so 255 prints ff and 256 prints 00.
     */
    override fun invoke(value: Number): String = "%02x".format(value.toByte())
}
