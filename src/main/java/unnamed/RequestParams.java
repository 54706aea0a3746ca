package unnamed;

/** Where requests go: the account server's base URL is the system property account.server.url, by default this machine. */
public class RequestParams {
    private static final String BASE_URL_PROPERTY = "account.server.url";
    private static final String DEFAULT_BASE_URL = "http://127.0.0.1:18080";

    public static String getBaseUrl() {
        return System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
    }

    public static String buildUrl(String baseUrl, String service, String path) {
        return baseUrl + service + path;
    }
}
