package app.dto

/** The same record as data.model's (the same JSON fields): one class for both names. */
typealias StudentTaskSubmitRequest = com.belsavia.smasapp.data.model.StudentTaskSubmitRequest
