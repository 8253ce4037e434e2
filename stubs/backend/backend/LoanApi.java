// Stand-in for the app's own backend: loan limits, applications, loan lists and repayment.
package backend;

final class LoanApi {
    private LoanApi() {
    }

    static void register(LoanBackend b) {
    }
}
