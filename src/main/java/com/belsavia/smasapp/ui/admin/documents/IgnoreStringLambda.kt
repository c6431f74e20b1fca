package com.belsavia.smasapp.ui.admin.documents

/** A `(String) -> Unit` that ignores its argument. */
internal val IgnoreStringLambda: (String) -> Unit = {}
