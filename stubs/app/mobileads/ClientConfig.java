package app.mobileads;

/**
 * Stand-in for the Google Mobile Ads SDK's client configuration (not served here): holds the flag
 * reader.
 */
public final class ClientConfig {
    public static final ClientConfig instance = new ClientConfig();

    public final FlagReader flagReader = new FlagReader();
}
