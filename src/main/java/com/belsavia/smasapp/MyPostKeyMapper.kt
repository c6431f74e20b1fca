/*
 * Builds list keys such as my-post:7 for post id 7.
 */
package com.belsavia.smasapp

import app.dto.StudentClassPost

private val MyPostKeyMapper: (StudentClassPost) -> Any = { "my-post:${it.post_id}" }
