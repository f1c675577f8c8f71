package flags;

/**
 * Stand-in for the measurement library's source of its provider setting, which AppUtils
 * implements.
 */
public interface ProviderSource {
    Object createProvider();
}
