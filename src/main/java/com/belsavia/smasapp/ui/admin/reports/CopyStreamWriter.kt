/*
 * Writes the whole remaining content of a file stream into a given output stream.
 */
package com.belsavia.smasapp.ui.admin.reports

import java.io.FileInputStream
import java.io.OutputStream

class CopyStreamWriter(private val input: FileInputStream) : (OutputStream) -> Unit {
    override fun invoke(stream: OutputStream) {
        // Copies in 8192-byte chunks and closes neither stream.
        input.copyTo(stream, 8192)
    }
}
