/*
 * Exposes createSegment as a function-reference value.
 */
package app.sync

public val SemaphoreSegmentFactory = ::createSegment
