/*
 * Holds the server addresses the app shares as static fields, filled in when the class loads.
 */
package config;

/**
 * App-wide settings. baseUrl is where ApiClient sends every request; its default is the backend
 * stand-in on this machine. It is set through setBaseUrl, so that termsUrl follows it.
 */
public class AppConfig {
    public static String baseUrl;

    public static String termsUrl;

    /**
     * privacyUrl is not derived from baseUrl, so setBaseUrl leaves it as it is.
     */
    public static String privacyUrl = "";

    static {
        setBaseUrl("http://127.0.0.1:8787/");
    }

    public static void setBaseUrl(String url) {
        baseUrl = url;
        // termsUrl is built by plain concatenation, so url must end with a slash for the page path
        // to join correctly.
        termsUrl = url + "pages/terms.html";
    }
}
