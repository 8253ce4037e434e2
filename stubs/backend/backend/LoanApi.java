// Stand-in for the app's own backend: loan limits, applications, loan lists and repayment.
// What a product lends follows from its catalogue row (loan limit, day rate, longest term) and
// from the user's history with it; a loan is made by pushInfo and kept in the user's state.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

final class LoanApi {
    // the terms (days) products lend for; a product offers the last four up to its longest term
    static final int[] TERMS = {7, 14, 30, 60, 91, 120, 180, 365};
    // a first loan of a product may take its two shortest terms; each settled loan opens the next
    static final int FIRST_TERMS = 2;
    static final int AMOUNT_STEP = 1000;
    // kept back from the amount when the loan is paid out
    static final double SERVICE_FEE_RATE = 0.05;

    private LoanApi() {
    }

    static void register(LoanBackend b) {
        Map<LoanState.User, String> apiTokens = new HashMap<>(); // the one unused token of each user
        AtomicInteger serial = new AtomicInteger();
        b.routes.put("/app/queryLoanLimitInfoNewCashBus", new LoanBackend.Route(true, r -> loanLimit(b.state, r)));
        b.routes.put("/app/tryCalculateNewCashBus", new LoanBackend.Route(true, r -> calculate(b.state, r)));
        b.routes.put("/app/queryApiTokenNewCashBus", new LoanBackend.Route(true, r -> apiToken(b.state, r, apiTokens)));
        b.routes.put("/app/pushInfoNewCashBus", new LoanBackend.Route(true, r -> pushInfo(b.state, r, apiTokens, serial)));
    }

    // ---- what a product lends ----

    static LoanState.Product product(LoanState state, String id) {
        for (LoanState.Product p : state.products) {
            if (p.id.equals(id)) {
                return p;
            }
        }
        return null;
    }

    static int maxAmount(LoanState.Product p) {
        return Integer.parseInt(p.loanLimit.replaceAll("[^0-9]", ""));
    }

    static int minAmount(LoanState.Product p) {
        return Math.max(AMOUNT_STEP, maxAmount(p) / 5 / AMOUNT_STEP * AMOUNT_STEP);
    }

    static List<Integer> terms(LoanState.Product p) {
        List<Integer> terms = new ArrayList<>();
        for (int days : TERMS) {
            if (days <= Integer.parseInt(p.loanTerm)) {
                terms.add(days);
            }
        }
        return terms.subList(Math.max(0, terms.size() - 4), terms.size());
    }

    /** How many of the product's terms, shortest first, the user may take. */
    static int openTerms(LoanState.Product p, LoanState.User user) {
        int open = FIRST_TERMS;
        synchronized (user) {
            for (LoanState.Loan loan : user.loans) {
                if (loan.productId.equals(p.id) && loan.loanState == 1500) {
                    open++;
                }
            }
        }
        return open;
    }

    /** A loan as asked for: the product, amount and term, and why it can't be lent (null if it can). */
    static final class Quote {
        LoanState.Product product;
        int amount;
        int term;
        String refusal;

        double serviceFee() {
            return round(amount * SERVICE_FEE_RATE);
        }

        double interest() {
            return round(amount * product.dayRateValue() / 100 * term);
        }

        double repaymentAmount() {
            return amount + interest();
        }
    }

    static Quote quote(LoanState state, LoanState.User user, JsonObject body) {
        Quote q = new Quote();
        q.product = product(state, LoanBackend.str(body, "productId"));
        if (q.product == null) {
            q.refusal = "This product is not available";
            return q;
        }
        try {
            q.amount = Integer.parseInt(LoanBackend.str(body, "loanAmount"));
            q.term = Integer.parseInt(LoanBackend.str(body, "loanTerm"));
        } catch (NumberFormatException e) {
            q.refusal = "Please choose an amount and a term";
            return q;
        }
        int min = minAmount(q.product);
        int max = maxAmount(q.product);
        List<Integer> terms = terms(q.product);
        int index = terms.indexOf(q.term);
        if (q.amount < min || q.amount > max) {
            q.refusal = "Choose an amount from \u20a6" + min + " to \u20a6" + max;
        } else if (index < 0) {
            q.refusal = q.product.name + " does not lend for " + q.term + " days";
        } else if (index >= openTerms(q.product, user)) {
            q.refusal = "The " + q.term + "-day term opens after you repay a loan of " + q.product.name + " in full";
        }
        return q;
    }

    // ---- endpoints ----

    static JsonObject loanLimit(LoanState state, LoanBackend.Req r) {
        LoanState.Product p = product(state, LoanBackend.str(r.body, "productId"));
        if (p == null) {
            return LoanBackend.refuse("This product is not available");
        }
        List<Integer> terms = terms(p);
        int open = Math.min(openTerms(p, r.user), terms.size());
        JsonArray loanTerm = new JsonArray();
        for (int i = 0; i < terms.size(); i++) {
            JsonObject t = new JsonObject();
            t.addProperty("days", terms.get(i));
            t.addProperty("enable", i < open ? 1 : 0);
            t.addProperty("checked", i == open - 1 ? 1 : 0); // the longest term open to the user
            loanTerm.add(t);
        }
        JsonObject d = new JsonObject();
        d.addProperty("minLoanAmount", minAmount(p));
        d.addProperty("maxLoanAmount", maxAmount(p));
        d.addProperty("amountStep", String.valueOf(AMOUNT_STEP));
        d.add("loanTerm", loanTerm);
        return LoanBackend.ok(d);
    }

    static JsonObject calculate(LoanState state, LoanBackend.Req r) {
        Quote q = quote(state, r.user, r.body);
        if (q.refusal != null) {
            return LoanBackend.refuse(q.refusal);
        }
        JsonObject bank;
        synchronized (r.user) {
            bank = r.user.info.getOrDefault(4, new JsonObject());
        }
        Calendar due = Calendar.getInstance();
        due.add(Calendar.DAY_OF_MONTH, q.term);
        JsonObject d = new JsonObject();
        d.addProperty("productName", q.product.name);
        d.addProperty("merchantName", q.product.name + " Ltd");
        d.addProperty("loanAmount", money(q.amount));
        d.addProperty("loanTerm", String.valueOf(q.term));
        d.addProperty("serviceFee", money(q.serviceFee()));
        d.addProperty("serviceFeeType", "2"); // a rate of the amount
        d.addProperty("interest", money(q.interest()));
        d.addProperty("interestType", "2"); // the day rate
        d.addProperty("receivedAmount", money(q.amount - q.serviceFee()));
        d.addProperty("repaymentAmount", money(q.repaymentAmount()));
        d.addProperty("estimatedDueDate", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(due.getTime()));
        d.addProperty("receiveBankName", LoanBackend.str(bank, "receiveBankName"));
        d.addProperty("receiveBankAccount", LoanBackend.str(bank, "receiveBankAccount"));
        return LoanBackend.ok(d);
    }

    /** Issues the token the next pushInfo must carry; it replaces any unused one. */
    static JsonObject apiToken(LoanState state, LoanBackend.Req r, Map<LoanState.User, String> apiTokens) {
        byte[] bytes = new byte[16];
        state.random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte x : bytes) {
            token.append(String.format("%02x", x));
        }
        synchronized (apiTokens) {
            apiTokens.put(r.user, token.toString());
        }
        return LoanBackend.ok(new JsonPrimitive(token.toString()));
    }

    /** Submits the application: the loan is made under review (1000) if the token and the quote hold. */
    static JsonObject pushInfo(LoanState state, LoanBackend.Req r, Map<LoanState.User, String> apiTokens, AtomicInteger serial) {
        String issued;
        synchronized (apiTokens) {
            issued = apiTokens.remove(r.user);
        }
        if (issued == null || !issued.equals(r.headers.getFirst("apiToken"))) {
            return LoanBackend.refuse("Your application has expired, please submit it again");
        }
        Quote q = quote(state, r.user, r.body);
        if (q.refusal != null) {
            return LoanBackend.refuse(q.refusal);
        }
        synchronized (r.user) {
            for (LoanState.Loan loan : r.user.loans) {
                if (loan.productId.equals(q.product.id) && loan.unpaid()) {
                    return LoanBackend.refuse("You have a loan of " + q.product.name + " that is not repaid yet");
                }
            }
            LoanState.Loan loan = new LoanState.Loan();
            loan.loanSn = "LN" + new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date())
                    + String.format("%05d", serial.incrementAndGet());
            loan.productId = q.product.id;
            loan.amount = q.amount;
            loan.term = q.term;
            loan.repaymentAmount = q.repaymentAmount();
            loan.createdDate = LoanState.now();
            r.user.loans.add(loan);
            r.user.borrowed.add(q.product.id);
        }
        return LoanBackend.reply("100200", "Your application has been submitted", null, null);
    }

    static double round(double amount) {
        return Math.round(amount * 100) / 100.0;
    }

    static String money(double amount) {
        return String.format(Locale.US, "%.2f", amount);
    }
}
