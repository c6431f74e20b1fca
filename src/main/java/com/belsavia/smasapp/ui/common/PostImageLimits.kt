package com.belsavia.smasapp.ui.common

import kotlin.jvm.internal.Ref

// Largest source file accepted for a class post image (64 MiB).
const val CLASS_POST_IMAGE_MAX_SOURCE_BYTES: Long = 64 * 1024 * 1024L

// Logs the current value with the log message, then fails with the user-visible message.
fun logAndFail(logger: PostImageLogger, current: Ref.ObjectRef<*>, message: String, logMessage: String): Nothing {
    // Logging happens before the throw, so the current value is recorded even though the caller
    // never returns.
    logger.log(current.element, logMessage)
    throw CommonUiException(message)
}
