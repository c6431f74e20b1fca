/*
 * A submit either yields the post with a created flag, or a failure message plus its outcome.
 */
package com.belsavia.smasapp.ui.common

import com.belsavia.smasapp.data.model.StudentClassPost

sealed class ClassPostSubmitResult {
    data class Posted(val post: StudentClassPost, val created: Boolean) : ClassPostSubmitResult()
    data class Failed(val message: String, val outcome: ClassPostSubmitOutcome) : ClassPostSubmitResult()
}
