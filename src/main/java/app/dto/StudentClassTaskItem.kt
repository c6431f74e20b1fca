package app.dto

/** The same record as data.model's (the same JSON fields): one class for both names. */
typealias StudentClassTaskItem = com.belsavia.smasapp.data.model.StudentClassTaskItem
