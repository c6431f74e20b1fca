package com.belsavia.smasapp

/** The help FAQ entry the student help screens list: the FAQ item of the help content response. */
typealias FaqItem = app.dto.AdminHelpFaqItem
