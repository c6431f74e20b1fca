package com.belsavia.smasapp.ui.admin.offline

/** Outcome of checking a result code: either [Invalid] with a message or [Valid]. */
sealed class ValidationResult
