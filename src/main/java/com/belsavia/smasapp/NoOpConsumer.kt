/*
 * Singleton ClassEntity callback that ignores its argument and does nothing.
 */
package com.belsavia.smasapp

import app.dto.ClassEntity

object NoOpConsumer : (ClassEntity) -> Unit {
    override fun invoke(entity: ClassEntity) {}
}
