package com.google.android.gms.internal.ads;

import java.io.IOException;

/**
 * Stand-in for the crypto library's compiled error for bytes that are not a valid message.
 */
public final class d62 extends IOException {
    public d62(String message) {
        super(message);
    }
}
