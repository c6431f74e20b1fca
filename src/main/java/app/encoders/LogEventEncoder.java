/*
 * Encodes a DocTypeLabels value as three fields, logEventKey, eventCount and
 * inferenceDurationStats, by passing each one with its descriptor to the w5.e_2 context. The
 * descriptors are built once in the static block, each pairing a field name with a copy of a field
 * map tagged 1, 2 or 3.
 */
package app.encoders;

import java.io.IOException;
import java.util.HashMap;
import shared.ToStringHelper;

public final class LogEventEncoder implements w5.d_2 {

    public static final LogEventEncoder instance;
    public static final w5.c_2 logEventKeyDescriptor;
    public static final w5.c_2 eventCountDescriptor;
    public static final w5.c_2 inferenceDurationStatsDescriptor;

    static {
        // The instance is created before the descriptors, but a reads them only after class
        // initialization has finished.
        LogEventEncoder logEventEncoder = new LogEventEncoder();
        instance = logEventEncoder;

        // tag 1: logEventKey
        HashMap m1 = ProtoUtil.fieldMap(EncodedField.class, new IntTagFactory(1));
        logEventKeyDescriptor = new w5.c_2("logEventKey", ToStringHelper.copyProperties(m1));

        // tag 2: eventCount
        HashMap m2 = ProtoUtil.fieldMap(EncodedField.class, new IntTagFactory(2));
        eventCountDescriptor = new w5.c_2("eventCount", ToStringHelper.copyProperties(m2));

        // tag 3: inferenceDurationStats
        HashMap m3 = ProtoUtil.fieldMap(EncodedField.class, new IntTagFactory(3));
        inferenceDurationStatsDescriptor = new w5.c_2("inferenceDurationStats", ToStringHelper.copyProperties(m3));
    }

    @Override
    public final void a(Object objValue, Object encoderCtx) throws IOException {
        // The value must be a DocTypeLabels, or the cast throws; its fields are written in tag
        // order 1, 2, 3.
        DocTypeLabels v = (DocTypeLabels) objValue;
        w5.e_2 ctx = (w5.e_2) encoderCtx;
        ctx.a(logEventKeyDescriptor, v.logEventKey);
        ctx.a(eventCountDescriptor, v.eventCount);
        ctx.a(inferenceDurationStatsDescriptor, v.inferenceDurationStats);
    }
}
