package com.google.android.gms.internal.ads;

/**
 * Stand-in for the media library's compiled byte reader: big-endian reads from a, at position b.
 */
public final class ud1 {
    public final byte[] a;
    public int b;

    public ud1(byte[] a) {
        this.a = a;
    }

    // skips n bytes
    public void f(int n) {
        b += n;
    }

    // a 24-bit unsigned int
    public int o() {
        return (int) read(3);
    }

    // a 64-bit long
    public long t() {
        return read(8);
    }

    private long read(int bytes) {
        long value = 0;
        for (int i = 0; i < bytes; i++) {
            value = (value << 8) | (a[b++] & 0xFF);
        }
        return value;
    }
}
