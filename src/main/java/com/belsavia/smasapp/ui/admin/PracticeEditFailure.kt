package com.belsavia.smasapp.ui.admin

/** A failed practice edit: the [kind] of failure and its [message]. */
internal data class PracticeEditFailure(val kind: ActionFailureReason, val message: String)
