package com.app.crypto;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class BlockInputStream extends FilterInputStream {

    private final int blockSize;
    private short keyIndex;
    // Key
    private long[] keysA;
    private long[] keysB;
    private byte[] buffer;
    // Block counter, cycles from 1 up to counterWrap
    private int blockCounter = 1;

    private final int counterLimit;
    private final int counterWrap;

    // First byte of the next block; -1 marks the end of the underlying stream
    private int nextByte = Integer.MAX_VALUE;

    // Buffer state; position == blockSize means the next block must be read
    private int position;
    private int limit;

    private BlockInputStream(InputStream in, int sA, int sB, short size, int pIndex, int vIndex,
                             byte ignored) throws IOException {
        super(new BufferedInputStream(in, 0x1000));
        blockSize = Math.min(Math.max(size, 4), 8);
        buffer = new byte[blockSize];
        keysA = new long[4];
        keysB = new long[4];
        position = blockSize;
        limit = blockSize;
        keysA = KeyStream.createKeys(sA ^ vIndex, blockSize ^ vIndex);
        keysB = KeyStream.createKeys(sB ^ vIndex, pIndex ^ vIndex);
        // Both counters are equal, so every block is decrypted
        counterWrap = counterLimit = 100;
    }

    public BlockInputStream(InputStream in, int sA, int sB, short blockSize, int pIndex, int vIndex)
            throws IOException {
        this(in, sA, sB, blockSize, pIndex, vIndex, (byte) 0);
    }

    public int read() throws IOException {
        fillBuffer();
        if (position >= limit)
            return -1;
        return buffer[position++] & 0xFF;
    }

    public int read(byte[] b, int off, int len) throws IOException {
        int end = off + len;
        for (int i = off; i < end; i++) {
            fillBuffer();
            if (position >= limit) {
                if (i != off) {
                    return len - (end - i);
                } else {
                    return -1;
                }
            }
            b[i] = buffer[position++];
        }
        return len;
    }

    public long skip(long n) throws IOException {
        long i = 0;

        while (i < n) {
            if (read() == -1) {
                return i;
            }

            i++;
        }

        return i;
    }

    public int available() throws IOException {
        fillBuffer();
        return limit - position;
    }

    public boolean markSupported() {
        return false;
    }

    private void decryptBlock() {
        KeyStream.advance(keysA, keysB, keyIndex);

        for (int i = 0, k = 0; i < blockSize; i++, k++) {
            buffer[i] = (byte) (buffer[i] ^ ((keysA[keyIndex] >> (k << 3)) & 255));
        }

        keyIndex = (short) ((keyIndex + 1) % 4);
    }

    /**
     * If needed, fills our buffer with data from composited stream.
     * After completion, either limit subtracts position is above zero (we have data to to return),
     * or nextByte == -1, which means end of stream.
     */
    private int fillBuffer() throws IOException {
        // The first byte of the first block is read lazily
        if (nextByte == Integer.MAX_VALUE) {
            nextByte = in.read();
        }

        if (position == blockSize) {
            buffer[0] = (byte) nextByte;
            if (nextByte < 0)
                return limit;

            int read = 1;
            do {
                int n = in.read(buffer, read, blockSize - read);
                if (n <= 0) {
                    break;
                }

                read += n;
            }
            while (read < blockSize);

            if (read < blockSize)
                throw new IllegalStateException("unexpected block size");

            if (counterLimit == counterWrap) {
                decryptBlock();
            } else {
                if (blockCounter <= counterLimit)
                    decryptBlock();
                if (blockCounter < counterWrap)
                    blockCounter++;
                else
                    blockCounter = 1;
            }

            nextByte = in.read();
            position = 0;
            // On the last block the final byte holds the padding length
            limit = (nextByte < 0) ? blockSize - (buffer[blockSize - 1] & 255) : blockSize;
        }
        return limit;
    }
}
