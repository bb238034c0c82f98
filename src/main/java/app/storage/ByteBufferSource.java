/*
 * Lets a media reader read from memory. The constructor slices the buffer so that offsets start at
 * 0. Each read copies through a duplicate view, so the shared position never moves.
 */
package app.storage;

import android.media.MediaDataSource;

import java.nio.ByteBuffer;

/**
 * Media data read from a byte buffer, from its position to its limit.
 */
public final class ByteBufferSource extends MediaDataSource {
    private final ByteBuffer buffer;

    public ByteBufferSource(ByteBuffer buffer) {
        this.buffer = buffer.slice();
    }

    @Override
    public int readAt(long position, byte[] out, int offset, int size) {
        if (position >= buffer.limit()) {
            return -1;
        }
        // Example: limit 100, position 90 and size 32 copy 10 bytes and return 10. A position of
        // 100 or more returns -1, which marks the end of the stream.
        int count = (int) Math.min(size, buffer.limit() - position);
        ByteBuffer view = buffer.duplicate();
        view.position((int) position);
        view.get(out, offset, count);
        return count;
    }

    @Override
    public long getSize() {
        return buffer.limit();
    }

    @Override
    public void close() {
    }
}
