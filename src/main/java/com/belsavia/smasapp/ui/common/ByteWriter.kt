/*
 * Lets a fixed byte array act as a stream-writing callback.
 */
package com.belsavia.smasapp.ui.common

import java.io.OutputStream

internal class ByteWriter(private val bytes: ByteArray) : (OutputStream) -> Unit {
    override fun invoke(out: OutputStream) {
        out.write(bytes)
    }
}
