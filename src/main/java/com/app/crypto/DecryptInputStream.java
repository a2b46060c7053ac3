/*
 * Decrypts a stream made of 16-byte blocks, using table-driven rounds over four 32-bit state words
 * with round keys from CipherTables.expandKey. Every public read path (read, skip, available) goes
 * through fillBlock, which decodes one block into output and tracks position and limit within it.
 * fillBlock always reads one byte past the current block into nextByte, so it knows when a block
 * is the last one and can strip its padding. The instance holds mutable per-block buffers and
 * counters, so it keeps per-stream state between calls.
 */
package com.app.crypto;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class DecryptInputStream extends FilterInputStream {

    private static final byte[] finalTable =
            CipherTables.finalRoundTable;
    private static final int[] table0 =
            CipherTables.roundTable0;
    private static final int[] table1 =
            CipherTables.roundTable1;
    private static final int[] table2 =
            CipherTables.roundTable2;
    private static final int[] table3 =
            CipherTables.roundTable3;

    private final int rounds;
    private final int[] roundKeys;
    /**
     * Inverse of each permutation passed to the constructor; processBlock uses
     * inverseTables[t][col] to choose which state word feeds byte lane t of output column col, so
     * at least four tables of four entries in the range 0 to 3 are needed.
     */
    private final byte[][] inverseTables;
    private final int[] state = new int[4];
    private final byte[] block = new byte[16];
    private final byte[] output = new byte[16];
    /**
     * Only consulted when counterLimit differs from counterWrap; then the first counterLimit
     * blocks of each counterWrap-block cycle are decrypted and the rest are copied through
     * unchanged.
     */
    private int counter = 1;
    private final int counterLimit;
    private final int counterWrap;
    /**
     * Integer.MAX_VALUE means no byte has been read yet; -1 means the wrapped stream has ended.
     */
    private int nextByte = Integer.MAX_VALUE;

    /**
     * Starting at 16 makes the first read load a block.
     */
    private int position = 16;
    private int limit = 16;

    private DecryptInputStream(InputStream in, int rounds, byte[] k0,
                               byte[][] tables, byte ignored) {
        // The one-byte lookahead reads in fillBlock are served from this buffer.
        super(new BufferedInputStream(in, 4096));
        this.rounds = rounds;
        // processBlock reads round key indices up to 4*rounds+3, so this array must hold at least
        // 4*rounds+4 words, for example 44 when rounds is 10.
        this.roundKeys = CipherTables.expandKey(k0, rounds);
        byte[][] inv = new byte[tables.length][];
        for (int t = 0; t < tables.length; t++) {
            inv[t] = new byte[tables[t].length];
            for (int i = 0; i < tables[t].length; i++) {
                // Example: if tables[0] is {2,0,1,3}, inv[0] becomes {1,2,0,3}; a negative or
                // out-of-range entry throws here, and duplicates leave some inverse slots at 0.
                inv[t][tables[t][i]] = (byte) i;
            }
        }
        this.inverseTables = inv;
        // Equal values make fillBlock decrypt every block.
        this.counterWrap = counterLimit = 100;
    }

    public DecryptInputStream(InputStream in, int rounds, byte[] k0,
                              byte[][] tables) {
        this(in, rounds, k0, tables, (byte) 0);
    }

    public int read() throws IOException {
        fillBlock();
        if (position >= limit)
            return -1;
        return output[position++] & 255;
    }

    @Override
    public int read(byte[] b) throws IOException {
        return read(b, 0, b.length);
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        int end = off + len;
        for (int i = off; i < end; i++) {
            fillBlock();
            if (position >= limit) {
                // Returns the bytes copied so far; with off 0 and len 10, stopping at i 3 gives 10
                // - 7 = 3.
                return (i != off) ? len - (end - i) : -1;
            }
            b[i] = output[position++];
        }
        return len;
    }

    @Override
    public long skip(long n) throws IOException {
        // Skips by decoding each byte, so skipping costs as much as reading.
        long i = 0;

        while (i < n) {
            if (read() == -1) {
                return i;
            }
            i++;
        }

        return i;
    }

    @Override
    public int available() throws IOException {
        // Counts only the bytes left in the current decoded block, and may block while loading the
        // next block.
        fillBlock();
        return limit - position;
    }

    @Override
    public void close() throws IOException {
        super.close();
    }

    @Override
    public boolean markSupported() {
        return false;
    }

    /**
     * Mark and reset do nothing, matching markSupported returning false.
     */
    @Override
    public synchronized void mark(int readlimit) {
    }

    @Override
    public synchronized void reset() throws IOException {
    }

    /**
     * If needed, fills our buffer with data from composited stream.
     * After completion, either limit subtracts position is above zero (we have data to to return),
     * or nextByte == -1, which means end of stream.
     */
    private int fillBlock() throws IOException {
        // The first byte is read on the first call so that constructing the stream does no I/O.
        if (nextByte == Integer.MAX_VALUE) {
            nextByte = in.read();
        }

        if (position == 16) {
            // At end of stream limit keeps its last value while position stays 16, so callers see
            // position >= limit and report end; an empty stream ends here with nothing returned.
            if (nextByte < 0)
                return limit;
            block[0] = (byte) nextByte;
            int read = 1;
            do {
                int n = in.read(block, read, 16 - read);
                if (n <= 0) {
                    break;
                }
                read += n;
            } while (read < 16);
            // A truncated last block is reported as IllegalStateException, not IOException.
            if (read < 16)
                throw new IllegalStateException("unexpected block size");
            // This branch holds while both counters are 100, so the copy branch below is not
            // reached.
            if (counterLimit == counterWrap)
                processBlock(block, output);
            else {
                if (counter <= counterLimit)
                    processBlock(block, output);
                else
                    System.arraycopy(block, 0, output, 0, block.length);
                if (counter < counterWrap)
                    counter++;
                else
                    counter = 1;
            }
            nextByte = in.read();
            position = 0;
            // On the last block the final byte holds the padding length
            limit = (nextByte < 0) ? 16 - (output[15] & 255) : 16;
        }
        return limit;
    }

    private void processBlock(byte[] encrypted, byte[] decrypted) {
        // Packs each four bytes big-endian into one word; the first byte needs no mask because
        // shifting by 24 discards its sign bits.
        state[0] = (encrypted[0] << 24) | ((encrypted[1] & 255) << 16) | ((encrypted[2] & 255) << 8) | (encrypted[3] & 255);
        state[1] = (encrypted[4] << 24) | ((encrypted[5] & 255) << 16) | ((encrypted[6] & 255) << 8) | (encrypted[7] & 255);
        state[2] = (encrypted[8] << 24) | ((encrypted[9] & 255) << 16) | ((encrypted[10] & 255) << 8) | (encrypted[11] & 255);
        state[3] = (encrypted[12] << 24) | ((encrypted[13] & 255) << 16) | ((encrypted[14] & 255) << 8) | (encrypted[15] & 255);

        // XOR with the first round key
        for (int col = 0; col < 4; col++) {
            state[col] ^= roundKeys[col];
        }

        // Table-driven rounds
        int offset = 4;
        // Runs rounds - 1 table rounds, each using four key words, so offset ends at 4 * rounds
        // for the final round.
        for (int round = 1; round < rounds; round++, offset += 4) {
            // Each new word XORs four table lookups, one per byte lane, taken from the state words
            // chosen by inverseTables, then the round key.
            int s0 = table0[state[inverseTables[0][0]] >>> 24]
                    ^ table1[(state[inverseTables[1][0]] >>> 16) & 255]
                    ^ table2[(state[inverseTables[2][0]] >>> 8) & 255]
                    ^ table3[state[inverseTables[3][0]] & 255] ^ roundKeys[offset];
            int s1 = table0[state[inverseTables[0][1]] >>> 24]
                    ^ table1[(state[inverseTables[1][1]] >>> 16) & 255]
                    ^ table2[(state[inverseTables[2][1]] >>> 8) & 255]
                    ^ table3[state[inverseTables[3][1]] & 255] ^ roundKeys[offset + 1];
            int s2 = table0[state[inverseTables[0][2]] >>> 24]
                    ^ table1[(state[inverseTables[1][2]] >>> 16) & 255]
                    ^ table2[(state[inverseTables[2][2]] >>> 8) & 255]
                    ^ table3[state[inverseTables[3][2]] & 255] ^ roundKeys[offset + 2];
            int s3 = table0[state[inverseTables[0][3]] >>> 24]
                    ^ table1[(state[inverseTables[1][3]] >>> 16) & 255]
                    ^ table2[(state[inverseTables[2][3]] >>> 8) & 255]
                    ^ table3[state[inverseTables[3][3]] & 255] ^ roundKeys[offset + 3];
            state[0] = s0;
            state[1] = s1;
            state[2] = s2;
            state[3] = s3;
        }

        int k = roundKeys[offset];
        int a, b, c, d;
        // The final round substitutes single bytes via finalTable and XORs the matching key byte;
        // the byte cast keeps only the low eight bits, so >> and >>> give the same result here.
        a = (byte) (finalTable[state[inverseTables[0][0]] >>> 24] ^ (k >>> 24));
        b = (byte) (finalTable[(state[inverseTables[1][0]] >> 16) & 255] ^ (k >> 16));
        c = (byte) (finalTable[(state[inverseTables[2][0]] >> 8) & 255] ^ (k >> 8));
        d = (byte) (finalTable[state[inverseTables[3][0]] & 255] ^ k);
        decrypted[0] = (byte) a;
        decrypted[1] = (byte) b;
        decrypted[2] = (byte) c;
        decrypted[3] = (byte) d;

        k = roundKeys[offset + 1];
        a = (byte) (finalTable[state[inverseTables[0][1]] >>> 24] ^ (k >>> 24));
        b = (byte) (finalTable[(state[inverseTables[1][1]] >> 16) & 255] ^ (k >> 16));
        c = (byte) (finalTable[(state[inverseTables[2][1]] >> 8) & 255] ^ (k >> 8));
        d = (byte) (finalTable[state[inverseTables[3][1]] & 255] ^ k);
        decrypted[4] = (byte) a;
        decrypted[5] = (byte) b;
        decrypted[6] = (byte) c;
        decrypted[7] = (byte) d;

        k = roundKeys[offset + 2];
        a = (byte) (finalTable[state[inverseTables[0][2]] >>> 24] ^ (k >>> 24));
        b = (byte) (finalTable[(state[inverseTables[1][2]] >> 16) & 255] ^ (k >> 16));
        c = (byte) (finalTable[(state[inverseTables[2][2]] >> 8) & 255] ^ (k >> 8));
        d = (byte) (finalTable[state[inverseTables[3][2]] & 255] ^ k);
        decrypted[8] = (byte) a;
        decrypted[9] = (byte) b;
        decrypted[10] = (byte) c;
        decrypted[11] = (byte) d;

        k = roundKeys[offset + 3];
        a = (byte) (finalTable[state[inverseTables[0][3]] >>> 24] ^ (k >>> 24));
        b = (byte) (finalTable[(state[inverseTables[1][3]] >> 16) & 255] ^ (k >> 16));
        c = (byte) (finalTable[(state[inverseTables[2][3]] >> 8) & 255] ^ (k >> 8));
        d = (byte) (finalTable[state[inverseTables[3][3]] & 255] ^ k);
        decrypted[12] = (byte) a;
        decrypted[13] = (byte) b;
        decrypted[14] = (byte) c;
        decrypted[15] = (byte) d;
    }
}
