package com.belsavia.smasapp.ui.admin

/** Why a practice question edit failed. */
enum class PracticeEditFailureKind { STALE, NOT_PENDING, DUPLICATE, INVALID, SESSION, PERMISSION, GONE, OTHER }

/** A failed practice edit: the [kind] of failure and its [message]. */
data class PracticeEditFailure(val kind: PracticeEditFailureKind, val message: String)
