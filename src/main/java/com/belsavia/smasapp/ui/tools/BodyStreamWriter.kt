package com.belsavia.smasapp.ui.tools

import okhttp3.ResponseBody
import java.io.OutputStream

/**
 * Streams the response body's bytes into the given stream, closing the body input afterwards.
 */
internal class BodyStreamWriter(val body: ResponseBody) : Function1<OutputStream, Unit> {
    override fun invoke(stream: OutputStream) { body.source().inputStream().use { it.copyTo(stream) } }
}
