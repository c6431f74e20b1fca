/*
 * Derives a lazy-list item key for a class post by joining a fixed prefix with the post id.
 */
package com.belsavia.smasapp

import app.dto.StudentClassPost
import kotlin.jvm.internal.Lambda

class ClassmatePostKeySelector : Lambda<Any>(1), (StudentClassPost) -> Any {
    override fun invoke(it: StudentClassPost): Any = "classmate-post:" + it.post_id

    companion object {
        @JvmField
        val INSTANCE = ClassmatePostKeySelector()
    }
}
