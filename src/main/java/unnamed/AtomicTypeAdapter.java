/*
 * Adapts a delegate hw3 to other Java types, and the type byte picks the mode. Mode 0 turns a Date
 * into a Timestamp, mode 1 wraps a number in an AtomicLong, and mode 2 turns an array of numbers
 * into an AtomicLongArray. Any other value passes values through but handles JSON null itself.
 * read and write switch on the same byte, so each mode's read and write form a pair.
 */
package unnamed;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicLongArray;

public final class AtomicTypeAdapter extends hw3 {

    public static final qj FACTORY = new qj((byte) 5);
    public final byte type;
    public final hw3 delegate;

    public AtomicTypeAdapter(hw3 baseTypeAdapter, byte type) {
        super();
        this.type = type;
        delegate = baseTypeAdapter;
    }

    @Override
    public final Object read(qg1 reader) throws MalformedURLException, UnknownHostException {
        hw3 typeAdapter = delegate;
        Object result = null;
        switch (type) {
            default: {
                // When reader.T() returns 9, the value is consumed with P and null is returned
                // without calling the delegate.
                if (reader.T() == 9) {
                    reader.P();
                } else {
                    result = typeAdapter.read(reader);
                }
                return result;
            }
            case 0: {
                Date date = (Date) typeAdapter.read(reader);
                // A null Date from the delegate gives null rather than a Timestamp.
                return date != null ? new Timestamp(date.getTime()) : result;
            }
            case 2: {
                // Elements are buffered in a list first because an AtomicLongArray has a fixed
                // length, and the count is only known after the loop. An empty input array gives a
                // zero-length result.
                ArrayList arrayList = new ArrayList();
                reader.b();
                while (reader.z()) {
                    // Each element must come back from the delegate as a Number, and it is
                    // narrowed to its long value.
                    arrayList.add(Long.valueOf(((Number) typeAdapter.read(reader)).longValue()));
                }
                reader.n();
                AtomicLongArray atomicLongArray = new AtomicLongArray(arrayList.size());
                for (int i = 0; i < atomicLongArray.length(); i++) {
                    atomicLongArray.set(i, ((Long) arrayList.get(i)).longValue());
                }
                return atomicLongArray;
            }
            case 1: {
                return new AtomicLong(((Number) typeAdapter.read(reader)).longValue());
            }
        }
    }

    @Override
    public final void write(ah1 jsonWriter, Object object) throws IOException {
        hw3 typeAdapter = delegate;
        switch (type) {
            default: {
                // Null goes through jsonWriter.v(), so in this mode the delegate is never handed
                // null.
                if (object == null) {
                    jsonWriter.v();
                } else {
                    typeAdapter.write(jsonWriter, object);
                }
                return;
            }
            case 2: {
                AtomicLongArray array = (AtomicLongArray) object;
                jsonWriter.e();
                int length = array.length();
                for (int i = 0; i < length; i++) {
                    // Each slot is read with get(i), so the written array holds the values present
                    // at that moment, in index order.
                    typeAdapter.write(jsonWriter, array.get(i));
                }
                jsonWriter.n();
                return;
            }
            case 1: {
                typeAdapter.write(jsonWriter, ((AtomicLong) object).get());
                return;
            }
            case 0: {
                // The cast requires a Timestamp, and the delegate receives it unchanged.
                typeAdapter.write(jsonWriter, (Timestamp) object);
            }
        }
    }
}
