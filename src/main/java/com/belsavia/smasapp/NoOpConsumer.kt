package com.belsavia.smasapp

import com.belsavia.smasapp.model.ClassEntity

/**
 * A callback that ignores the class entity, for callers that need no reaction.
 */
object NoOpConsumer : (ClassEntity) -> Unit {
    override fun invoke(entity: ClassEntity) {}
}
