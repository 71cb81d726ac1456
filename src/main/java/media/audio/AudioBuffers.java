/*
 * Holds a pool and a spare, each made once per instance, plus a helper that creates sample
 * buffers.
 */
package media.audio;

import androidx.annotation.NonNull;

import poolimpl.DefaultPool;
import pools.Pool;
import spareimpl.DefaultSpare;
import spares.Spare;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

public class AudioBuffers {

    @NonNull
    public final Pool pool = new DefaultPool(6);

    @NonNull
    public final Spare spare = new DefaultSpare(8);

    // allocate a direct short buffer in native order, limited to the requested length
    @NonNull
    public final ShortBuffer allocateShortBuffer(int length) {
        // Each short takes two bytes, so a length of 1024 allocates 2048 bytes, read in the
        // platform's byte order.
        final ShortBuffer buffer = ByteBuffer.allocateDirect(length * 2)
                .order(ByteOrder.nativeOrder())
                .asShortBuffer();
        ((Buffer) buffer).clear();
        ((Buffer) buffer).limit(length);
        // The buffer returns with position 0 and limit equal to length; a negative length makes
        // allocateDirect throw.
        return buffer;
    }

}
