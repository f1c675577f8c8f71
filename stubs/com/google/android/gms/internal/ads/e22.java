package com.google.android.gms.internal.ads;

/**
 * Stand-in for the crypto library's compiled HMAC key message, parsed from its protobuf bytes:
 * version (field 1), params (2: hash 1, tag size 2), key value (3).
 */
public final class e22 {
    private int version;
    private final Params params = new Params();
    private KeyValue keyValue = new KeyValue(new byte[0]);

    public static e22 A(byte[] data, f52 registry) throws d62 {
        e22 key = new e22();
        Reader in = new Reader(data);
        while (in.hasMore()) {
            int tag = in.varint();
            if (tag == 8) {
                key.version = in.varint();
            } else if (tag == 18) {
                Reader params = new Reader(in.bytes());
                while (params.hasMore()) {
                    int paramTag = params.varint();
                    if (paramTag == 8) {
                        int hash = params.varint();
                        key.params.hash = hash >= 0 && hash < c22.UNRECOGNIZED.ordinal() ? c22.values()[hash] : c22.UNRECOGNIZED;
                    } else if (paramTag == 16) {
                        key.params.tagSize = params.varint();
                    } else {
                        params.skip(paramTag);
                    }
                }
            } else if (tag == 26) {
                key.keyValue = new KeyValue(in.bytes());
            } else {
                in.skip(tag);
            }
        }
        return key;
    }

    public int w() {
        return version;
    }

    public Params B() {
        return params;
    }

    public KeyValue C() {
        return keyValue;
    }

    public static final class Params {
        c22 hash = c22.UNKNOWN_HASH;
        int tagSize;

        public int w() {
            return tagSize;
        }

        public c22 x() {
            return hash;
        }
    }

    public static final class KeyValue {
        private final byte[] bytes;

        KeyValue(byte[] bytes) {
            this.bytes = bytes;
        }

        public int l() {
            return bytes.length;
        }

        public byte[] g() {
            return bytes.clone();
        }
    }

    private static final class Reader {
        private final byte[] data;
        private int pos;

        Reader(byte[] data) {
            this.data = data;
        }

        boolean hasMore() {
            return pos < data.length;
        }

        int varint() throws d62 {
            int value = 0;
            // Gives up after five bytes, while protobuf also reads the ten-byte form that negative
            // int32 values take, so such a value throws here.
            for (int shift = 0; shift < 35; shift += 7) {
                if (pos >= data.length) {
                    throw new d62("truncated message");
                }
                byte b = data[pos++];
                value |= (b & 0x7F) << shift;
                if (b >= 0) {
                    return value;
                }
            }
            throw new d62("malformed varint");
        }

        byte[] bytes() throws d62 {
            int length = varint();
            if (length < 0 || length > data.length - pos) {
                throw new d62("truncated message");
            }
            byte[] out = java.util.Arrays.copyOfRange(data, pos, pos + length);
            pos += length;
            return out;
        }

        // Skips the value of a field this message does not hold.
        void skip(int tag) throws d62 {
            // Protobuf skips an unknown field of any wire type, fixed 32 or 64 bits included; this
            // stub throws for every type but varint (0) and length-delimited (2).
            if ((tag & 7) == 0) {
                varint();
            } else if ((tag & 7) == 2) {
                bytes();
            } else {
                throw new d62("unsupported wire type " + (tag & 7));
            }
        }
    }
}
