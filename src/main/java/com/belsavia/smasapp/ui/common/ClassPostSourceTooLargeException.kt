package com.belsavia.smasapp.ui.common

import java.io.IOException

/** Internal sentinel: a selected source is too large to upload. */
internal class ClassPostSourceTooLargeException : IOException()
