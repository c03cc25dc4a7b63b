/*
 * Maps the error value carried in a RustBuffer to one of the two MeteoException subclasses, and
 * maps the subclasses back to that value. The variant number selects the subclass, and the message
 * is carried as a length-prefixed string.
 */
package uniffi.meteo_core;

import java.nio.ByteBuffer;

/**
 * Converts the core's MeteoError: an i32 variant number from 1, then the message.
 */
public final class FfiConverterTypeMeteoError implements FfiConverterRustBuffer<MeteoException> {
    public static final FfiConverterTypeMeteoError INSTANCE = new FfiConverterTypeMeteoError();

    private FfiConverterTypeMeteoError() {
    }

    @Override
    public MeteoException read(ByteBuffer buf) {
        int variant = buf.getInt();
        // The message follows the variant number, whatever the variant is.
        String message = FfiConverterString.INSTANCE.read(buf);
        switch (variant) {
            case 1:
                return new MeteoException.InvalidRequest(message);
            case 2:
                return new MeteoException.NoData(message);
            // Any variant number other than 1 or 2 matches no subclass, so reading it throws.
            default:
                throw new RuntimeException("invalid error enum value, something is very wrong!!");
        }
    }

    @Override
    public long allocationSize_I7RO_PI(MeteoException value) {
        // A message "bad" needs 4 + 4 + 3 = 11 bytes.
        return 4L + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getMessage());
    }

    @Override
    public void write(MeteoException value, ByteBuffer buf) {
        // Every exception that is not InvalidRequest is written as 2, which read turns into
        // NoData.
        buf.putInt(value instanceof MeteoException.InvalidRequest ? 1 : 2);
        FfiConverterString.INSTANCE.write(value.getMessage(), buf);
    }
}
