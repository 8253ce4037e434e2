// Stand-in for the app's own backend: product detail, eligibility and apply notes.
package backend;

final class ProductApi {
    private ProductApi() {
    }

    static void register(LoanBackend b) {
    }
}
