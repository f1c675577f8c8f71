package app.utils;

/**
 * Stand-in for the crypto library's key type, compiled under this name into the code AppUtils
 * came from (qz1 is its HMAC key).
 */
public abstract class AdCallback {
}
