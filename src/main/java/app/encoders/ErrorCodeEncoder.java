/*
 * Writes an ErrorEvent's errorCode through the w5.e_2 context as field tag 1, using a single
 * descriptor built once in the static block.
 */
package app.encoders;

import java.io.IOException;
import java.util.HashMap;
import shared.ToStringHelper;

public final class ErrorCodeEncoder implements w5.d_2 {

    public static final ErrorCodeEncoder instance = new ErrorCodeEncoder();

    public static final w5.c_2 errorCodeDescriptor;

    static {
        HashMap annotations = ProtoUtil.fieldMap(EncodedField.class, new IntTagFactory(1));
        errorCodeDescriptor = new w5.c_2("errorCode", ToStringHelper.copyProperties(annotations));
    }

    @Override
    public final void a(Object val, Object encoderCtx) throws IOException {
        // The cast throws ClassCastException when the value is not an ErrorEvent.
        ErrorEvent v = (ErrorEvent) val;
        w5.e_2 ctx = (w5.e_2) encoderCtx;
        ctx.a(errorCodeDescriptor, v.errorCode);
    }
}
