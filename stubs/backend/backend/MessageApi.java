// Stand-in for the app's own backend: messages, about us and the old home shell's panels.
package backend;

final class MessageApi {
    private MessageApi() {
    }

    static void register(LoanBackend b) {
    }
}
