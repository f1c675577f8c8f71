package crypto;

/**
 * Stand-in for the crypto library's key type (qz1 is its HMAC key).
 */
public abstract class Key {
}
