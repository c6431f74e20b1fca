/*
 * Encoder singleton whose class initialization nests four tagged field maps and registers the last
 * with ToStringHelper. Its a method validates the value through HashCombiner.requireValue, casts
 * the context to w5.e_2 and throws null instead of encoding.
 */
package app.encoders;

import java.util.HashMap;
import runtime.HashCombiner;
import shared.ToStringHelper;

public final class FourFieldStubEncoder implements w5.d_2 {

    public static final FourFieldStubEncoder instance = new FourFieldStubEncoder();

    static {
        // Each step nests the prior map under the next tag, ending with tag 4 outermost.
        HashMap c1 = ProtoUtil.fieldMap(EncodedField.class, new IntTagFactory(1));
        HashMap c2 = ProtoUtil.fieldMap(EncodedField.class, ProtoUtil.nest(c1, 2));
        HashMap c3 = ProtoUtil.fieldMap(EncodedField.class, ProtoUtil.nest(c2, 3));
        HashMap c4 = ProtoUtil.fieldMap(EncodedField.class, ProtoUtil.nest(c3, 4));
        ToStringHelper.register(c4);
    }

    @Override
    public final void a(Object objValue, Object encoderCtx) {
        HashCombiner.requireValue(objValue);
        w5.e_2 ctx = (w5.e_2) encoderCtx;
        throw null;
    }
}
