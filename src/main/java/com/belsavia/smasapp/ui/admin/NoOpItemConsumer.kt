package com.belsavia.smasapp.ui.admin

import app.dto.AdminQuizListItem

/** Item callback that ignores the item. */
val NoOpItemConsumer: (AdminQuizListItem) -> Unit = {}
