/*
 * Encoder singleton whose static block nests field maps for tags 1 to 5 and registers the
 * outermost with ToStringHelper. Its a method checks the value with HashCombiner.requireValue and
 * casts the context, then ends with throw null without writing a field.
 */
package app.encoders;

import java.util.HashMap;
import runtime.HashCombiner;
import shared.ToStringHelper;

public final class FiveFieldStubEncoder implements w5.d_2 {

    public static final FiveFieldStubEncoder instance = new FiveFieldStubEncoder();

    static {
        // Tag 1 is innermost; c5 wraps c4 under tag 5, so registration receives all five levels.
        HashMap c1 = ProtoUtil.fieldMap(EncodedField.class, new IntTagFactory(1));
        HashMap c2 = ProtoUtil.fieldMap(EncodedField.class, ProtoUtil.nest(c1, 2));
        HashMap c3 = ProtoUtil.fieldMap(EncodedField.class, ProtoUtil.nest(c2, 3));
        HashMap c4 = ProtoUtil.fieldMap(EncodedField.class, ProtoUtil.nest(c3, 4));
        HashMap c5 = ProtoUtil.fieldMap(EncodedField.class, ProtoUtil.nest(c4, 5));
        ToStringHelper.register(c5);
    }

    @Override
    public final void a(Object objValue, Object encoderCtx) {
        HashCombiner.requireValue(objValue);
        w5.e_2 ctx = (w5.e_2) encoderCtx;
        throw null;
    }
}
