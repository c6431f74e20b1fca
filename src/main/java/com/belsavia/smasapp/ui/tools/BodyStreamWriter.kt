package com.belsavia.smasapp.ui.tools

import api.ErrorBody
import java.io.OutputStream

/**
 * Streams the error body's bytes into the given stream, closing the body input afterwards.
 */
internal class BodyStreamWriter(val body: ErrorBody) : Function1<OutputStream, Unit> {
    override fun invoke(stream: OutputStream) { body.source().inputStream().use { it.copyTo(stream) } }
}
