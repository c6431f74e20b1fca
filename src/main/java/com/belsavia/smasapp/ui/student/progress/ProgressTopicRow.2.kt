package com.belsavia.smasapp.ui.student.progress

/** One row of the topic performance list in the Practice Progress card. */
internal class ProgressTopicRow(
  val name: String,
  val accuracyLabel: String,
  val detail: String,
)
