package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

import crypto.Key;

/**
 * Stand-in for the crypto library's compiled primitive constructor, which AppUtils implements: a primitive from a key.
 */
public interface dy1 {
    Object l(Key key) throws GeneralSecurityException;
}
