/*
 * Marker annotation with no members; every encoder shown passes its class to ProtoUtil.fieldMap.
 */
package app.encoders;

public @interface EncodedField {}
