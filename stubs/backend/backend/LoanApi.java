// Stand-in for the app's own backend: loan limits, applications, loan lists and repayment.
// What a product lends follows from its catalogue row (loan limit, day rate, longest term) and
// from the user's history with it; a loan is made by pushInfo and kept in the user's state.
// A loan is reviewed (1000), approved and paid out (1100), then repaid (1200, overdue 1300 past
// its due date) on a clock that starts when it is applied for. The stand-in has no bank, card or
// USSD network, so it takes a repayment as received when it is ordered; a loan paid in full is
// settled (1500).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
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
    // how long review and payout take
    static final long REVIEW_MS = 30_000;
    static final long PAYOUT_MS = 30_000;
    // the least part of what is left that a part repayment may be
    static final double PART_MIN_SHARE = 0.2;
    static final String PART_STEP = "100";
    // the loan lists by type (no type: every loan)
    static final Map<String, List<Integer>> LIST_STATES = new HashMap<>();
    // banks the USSD method offers: bank, its USSD code
    static final String[][] USSD_BANKS = {
            {"Access Bank", "*901"}, {"First Bank", "*894"}, {"GTBank", "*737"}, {"UBA", "*919"}, {"Zenith Bank", "*966"},
    };

    static {
        LIST_STATES.put("pending", Arrays.asList(1000, 1002, 1100));
        LIST_STATES.put("outstanding", Arrays.asList(1200, 1300));
        LIST_STATES.put("paid", Arrays.asList(1400, 1500));
    }

    private LoanApi() {
    }

    static void register(LoanBackend b) {
        Map<LoanState.User, String> apiTokens = new HashMap<>(); // the one unused token of each user
        AtomicInteger serial = new AtomicInteger();
        b.routes.put("/app/queryLoanLimitInfoNewCashBus", new LoanBackend.Route(true, r -> loanLimit(b.state, r)));
        b.routes.put("/app/tryCalculateNewCashBus", new LoanBackend.Route(true, r -> calculate(b.state, r)));
        b.routes.put("/app/queryApiTokenNewCashBus", new LoanBackend.Route(true, r -> apiToken(b.state, r, apiTokens)));
        b.routes.put("/app/pushInfoNewCashBus", new LoanBackend.Route(true, r -> pushInfo(b.state, r, apiTokens, serial)));
        b.routes.put("/app/queryLoanPageNewCashBusV2", new LoanBackend.Route(true, r -> loanPage(b.state, r)));
        b.routes.put("/app/queryLoanInfoNewCashBus", new LoanBackend.Route(true, r -> loanInfo(b.state, r)));
        b.routes.put("/app/queryPartialRepaymentInfoNewCashBus", new LoanBackend.Route(true, r -> partInfo(r)));
        b.routes.put("/app/checkRepaymentNewCashBus", new LoanBackend.Route(true, r -> checkRepayment(r)));
        b.routes.put("/app/queryRepaymentMethodNewCashBus", new LoanBackend.Route(true, r -> repaymentMethods(b.state, r)));
        b.routes.put("/app/repaymentNewCashBus", new LoanBackend.Route(true, r -> repayment(b.state, r)));
        b.routes.put("/app/queryRepaymentStateNewCashBus", new LoanBackend.Route(true, r -> repaymentState(r)));
        LoanBackend.PAGES.put("/pages/card.html", LoanBackend.page("Card repayment",
                "Your card payment has been received. You can close this page."));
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

    static int minAmount(LoanState.Product p) {
        return Math.max(AMOUNT_STEP, p.limit() / 5 / AMOUNT_STEP * AMOUNT_STEP);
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
            return round(product.serviceFee(amount));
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
        int max = q.product.limit();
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
        d.addProperty("maxLoanAmount", p.limit());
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
        JsonObject d = new JsonObject();
        d.addProperty("productName", q.product.name);
        d.addProperty("merchantName", q.product.merchantName());
        d.addProperty("loanAmount", money(q.amount));
        d.addProperty("loanTerm", String.valueOf(q.term));
        d.addProperty("serviceFee", money(q.serviceFee()));
        d.addProperty("serviceFeeType", q.product.small() ? "1" : "2"); // a fixed fee, or a rate of the amount
        d.addProperty("interest", money(q.interest()));
        d.addProperty("interestType", "2"); // the day rate
        d.addProperty("receivedAmount", money(q.amount - q.serviceFee()));
        d.addProperty("repaymentAmount", money(q.repaymentAmount()));
        d.addProperty("estimatedDueDate", dueDate(System.currentTimeMillis(), q.term).toString());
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
            loan.serviceFee = q.serviceFee();
            loan.interest = q.interest();
            loan.createdDate = LoanState.now();
            loan.createdAt = System.currentTimeMillis();
            JsonObject bank = r.user.info.getOrDefault(4, new JsonObject());
            loan.receiveBankName = LoanBackend.str(bank, "receiveBankName");
            loan.receiveBankAccount = LoanBackend.str(bank, "receiveBankAccount");
            r.user.loans.add(loan);
        }
        return LoanBackend.reply("100200", "Your application has been submitted", null, null);
    }

    // ---- a loan's course ----

    static LocalDate dueDate(long appliedAt, int term) {
        return Instant.ofEpochMilli(appliedAt + REVIEW_MS + PAYOUT_MS).atZone(ZoneId.systemDefault()).toLocalDate().plusDays(term);
    }

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(millis));
    }

    /** Moves the loan on as far as its clock has run: reviewed, paid out, overdue. Call with the user locked. */
    static void advance(LoanState.Loan loan) {
        long now = System.currentTimeMillis();
        if (loan.loanState == 1000 && now >= loan.createdAt + REVIEW_MS) {
            loan.loanState = 1100;
        }
        if (loan.loanState == 1100 && now >= loan.createdAt + REVIEW_MS + PAYOUT_MS) {
            loan.loanState = 1200;
        }
        if (loan.loanState == 1200 && LocalDate.now().isAfter(dueDate(loan.createdAt, loan.term))) {
            loan.loanState = 1300;
        }
    }

    /** The user's loan with this number, moved on to now, or null. Call with the user locked. */
    static LoanState.Loan loan(LoanState.User user, String loanSn) {
        for (LoanState.Loan loan : user.loans) {
            if (loan.loanSn.equals(loanSn)) {
                advance(loan);
                return loan;
            }
        }
        return null;
    }

    static String label(int loanState) {
        for (String[] s : LoanState.LOAN_STATES) {
            if (s[0].equals(String.valueOf(loanState))) {
                return s[1];
            }
        }
        return "";
    }

    static double remaining(LoanState.Loan loan) {
        return round(loan.remaining());
    }

    static String title(LoanState.Loan loan) {
        LocalDate due = dueDate(loan.createdAt, loan.term);
        switch (loan.loanState) {
            case 1000:
                return "We are reviewing your application";
            case 1100:
                return "Approved: \u20a6" + money(loan.amount - loan.serviceFee) + " is on its way to " + loan.receiveBankName
                        + " " + loan.receiveBankAccount;
            case 1200:
                return "Repay \u20a6" + money(remaining(loan)) + " by " + due;
            case 1300:
                return "Your loan is " + ChronoUnit.DAYS.between(due, LocalDate.now()) + " days overdue, repay \u20a6"
                        + money(remaining(loan)) + " now";
            case 1500:
                return "Paid off on " + loan.settleDate;
            default:
                return label(loan.loanState);
        }
    }

    /** The least a part repayment may be: a share of what is left, in whole kobo, or all of it. */
    static double partMin(LoanState.Loan loan) {
        return Math.min(remaining(loan), Math.ceil(remaining(loan) * PART_MIN_SHARE * 100 - 1e-6) / 100);
    }

    /** Why the loan can't be repaid now, or null if it can. */
    static String refuseRepayment(LoanState.Loan loan) {
        if (loan == null) {
            return "This loan was not found";
        }
        if (loan.loanState == 1500) {
            return "This loan is already paid off";
        }
        if (loan.loanState != 1200 && loan.loanState != 1300) {
            return "This loan can be repaid once it is paid out";
        }
        return null;
    }

    /** Why the amount can't be repaid on the loan now, or null if it can. Call with the user locked. */
    static String refuseRepayment(LoanState.Loan loan, String amountText) {
        if (refuseRepayment(loan) != null) {
            return refuseRepayment(loan);
        }
        double amount;
        try {
            amount = Double.parseDouble(amountText);
        } catch (NumberFormatException e) {
            return "Please choose an amount to repay";
        }
        if (amount > remaining(loan) + 0.005 || amount < partMin(loan) - 0.005) {
            return "You can repay from \u20a6" + money(partMin(loan)) + " to \u20a6" + money(remaining(loan));
        }
        return null;
    }

    // ---- loan endpoints ----

    /** One list row as CashBusPendingAndRepayEntity.DataBean declares it. */
    static JsonObject row(LoanState state, LoanState.User user, LoanState.Loan loan) {
        LoanState.Product p = product(state, loan.productId);
        JsonObject productRow = state.productRow(p, user);
        boolean repay = loan.loanState == 1200 || loan.loanState == 1300;
        boolean done = loan.loanState == 1002 || loan.loanState == 1400 || loan.loanState == 1500;
        JsonObject o = new JsonObject();
        o.addProperty("loanSn", loan.loanSn);
        o.addProperty("productId", loan.productId);
        o.addProperty("productSn", productRow.get("productSn").getAsString());
        o.addProperty("productName", p.name);
        o.addProperty("productLogo", productRow.get("productLogo").getAsString());
        o.addProperty("loanState", loan.loanState);
        o.addProperty("loanStateStr", label(loan.loanState));
        o.addProperty("loanTitle", title(loan));
        o.addProperty("stateText", repay ? "Repay" : done ? "Re-Apply" : "Details");
        o.addProperty("reapplyState", repay ? "1" : done ? "3" : "0");
        o.addProperty("loanAmount", money(loan.amount));
        o.addProperty("remainRepaymentAmount", money(remaining(loan)));
        o.addProperty("dueDate", dueDate(loan.createdAt, loan.term).toString());
        o.addProperty("settleDate", loan.settleDate);
        return o;
    }

    /** The user's loans, newest first, of a list type and/or one state, a page at a time. */
    static JsonObject loanPage(LoanState state, LoanBackend.Req r) {
        int page = Math.max(1, LoanBackend.intParam(r, "p", 1));
        int size = Math.max(1, LoanBackend.intParam(r, "s", 10));
        List<Integer> types = LIST_STATES.get(r.query.getOrDefault("type", ""));
        String loanState = r.query.getOrDefault("loanState", "");
        JsonArray rows = new JsonArray();
        synchronized (r.user) {
            List<LoanState.Loan> loans = new ArrayList<>(r.user.loans);
            Collections.reverse(loans);
            for (LoanState.Loan loan : loans) {
                advance(loan);
                if ((types == null || types.contains(loan.loanState))
                        && (loanState.isEmpty() || loanState.equals(String.valueOf(loan.loanState)))) {
                    rows.add(row(state, r.user, loan));
                }
            }
        }
        int total = rows.size();
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(total, page * size); i++) {
            data.add(rows.get(i));
        }
        JsonObject pc = new JsonObject();
        pc.addProperty("total", total);
        pc.addProperty("maxPages", (total + size - 1) / size);
        return LoanBackend.reply("100200", "success", data, pc);
    }

    static JsonObject activity(String node, String text, String date, String amount, String cleared, String method, String remain) {
        JsonObject o = new JsonObject();
        o.addProperty("node", node);
        o.addProperty("state", text);
        o.addProperty("date", date);
        o.addProperty("amount", amount);
        o.addProperty("clearedState", cleared);
        o.addProperty("repaymentMethod", method);
        o.addProperty("remainRepaymentAmount", remain);
        return o;
    }

    /** One loan as CashBusLoanInfoEntity.DataBean declares it, with its timeline newest first. */
    static JsonObject loanInfo(LoanState state, LoanBackend.Req r) {
        JsonObject d = new JsonObject();
        synchronized (r.user) {
            LoanState.Loan loan = loan(r.user, LoanBackend.str(r.body, "loanSn"));
            if (loan == null) {
                return LoanBackend.refuse("This loan was not found");
            }
            LoanState.Product p = product(state, loan.productId);
            boolean repay = loan.loanState == 1200 || loan.loanState == 1300;
            d.addProperty("loanId", loan.loanSn);
            d.addProperty("loanState", loan.loanState);
            d.addProperty("loanStateStr", label(loan.loanState));
            d.addProperty("loanTitle", title(loan));
            d.addProperty("loanExpireTitle", "");
            d.addProperty("reLoan", 0);
            d.addProperty("productName", p.name);
            d.addProperty("merchantName", p.merchantName());
            d.addProperty("remainRepaymentAmount", loan.loanState == 1500 ? "" : money(remaining(loan)));
            d.addProperty("remainRepayDays", String.valueOf(ChronoUnit.DAYS.between(LocalDate.now(), dueDate(loan.createdAt, loan.term))));
            d.addProperty("loanTerm", String.valueOf(loan.term));
            d.addProperty("partialRepayment", repay && p.small() ? "1" : "0");
            d.addProperty("partialRepaymentTitle", "Can't repay it all now?,Pay in part");
            d.addProperty("loanAmount", money(loan.amount));
            d.addProperty("receivedAmount", money(loan.amount - loan.serviceFee));
            d.addProperty("serviceFee", money(loan.serviceFee));
            d.addProperty("serviceFeeType", p.small() ? "1" : "2");
            d.addProperty("interest", money(loan.interest));
            d.addProperty("interestType", "2");
            d.addProperty("lateFee", "");
            d.addProperty("penalty", "");
            d.addProperty("waive", "0.00");
            d.addProperty("repaymentAmount", money(loan.repaymentAmount));
            d.addProperty("dueDate", dueDate(loan.createdAt, loan.term).toString());
            d.addProperty("settleDate", loan.settleDate);
            d.addProperty("receiveBankName", loan.receiveBankName);
            d.addProperty("receiveBankAccount", loan.receiveBankAccount);
            JsonObject productInfo = new JsonObject();
            productInfo.addProperty("id", p.id);
            productInfo.addProperty("productName", p.name);
            productInfo.addProperty("merchantName", p.merchantName());
            productInfo.addProperty("dayRate", p.dayRate);
            d.add("productInfo", productInfo);

            List<JsonObject> timeline = new ArrayList<>();
            timeline.add(activity("Applied", "Application for \u20a6" + money(loan.amount) + " over " + loan.term + " days",
                    loan.createdDate, "", "", "", ""));
            if (loan.loanState != 1000) {
                timeline.add(activity("Approved", "Your loan was approved", time(loan.createdAt + REVIEW_MS), "", "", "", ""));
            }
            if (loan.loanState != 1000 && loan.loanState != 1100) {
                timeline.add(activity("Paid out", "\u20a6" + money(loan.amount - loan.serviceFee) + " sent to " + loan.receiveBankName,
                        time(loan.createdAt + REVIEW_MS + PAYOUT_MS), "", "", "", ""));
            }
            for (JsonObject paid : loan.repayments) {
                boolean cleared = paid.get("remain").getAsDouble() < 0.005;
                timeline.add(activity("Repayment", "\u20a6" + money(paid.get("amount").getAsDouble()) + " received",
                        paid.get("date").getAsString(), money(paid.get("amount").getAsDouble()),
                        cleared ? "Cleared" : "Partly repaid", paid.get("method").getAsString(), money(paid.get("remain").getAsDouble())));
            }
            JsonArray activityList = new JsonArray();
            for (int i = timeline.size() - 1; i >= 0; i--) {
                timeline.get(i).addProperty("sort", String.valueOf(i + 1));
                activityList.add(timeline.get(i));
            }
            d.add("activityList", activityList);
        }
        return LoanBackend.ok(d);
    }

    static JsonObject partInfo(LoanBackend.Req r) {
        JsonObject d = new JsonObject();
        synchronized (r.user) {
            LoanState.Loan loan = loan(r.user, LoanBackend.str(r.body, "loanSn"));
            String refusal = refuseRepayment(loan);
            if (refusal != null) {
                return LoanBackend.refuse(refusal);
            }
            d.addProperty("minRepaymentAmount", partMin(loan));
            d.addProperty("maxRepaymentAmount", remaining(loan));
            d.addProperty("amountStep", PART_STEP);
        }
        return LoanBackend.ok(d);
    }

    /** Whether the amount may be repaid now; the answer "" sends the app to its own method page. */
    static JsonObject checkRepayment(LoanBackend.Req r) {
        synchronized (r.user) {
            String refusal = refuseRepayment(loan(r.user, LoanBackend.str(r.body, "loanSn")), LoanBackend.str(r.body, "repayAmount"));
            return refusal != null ? LoanBackend.refuse(refusal) : LoanBackend.ok(new JsonPrimitive(""));
        }
    }

    /** The loan's own transfer account: one per loan, so a transfer tells which loan it repays. */
    static String account(LoanState.Loan loan) {
        return "90" + String.format("%08d", Math.floorMod(loan.loanSn.hashCode(), 100_000_000));
    }

    static JsonObject repaymentMethods(LoanState state, LoanBackend.Req r) {
        JsonObject d = new JsonObject();
        synchronized (r.user) {
            LoanState.Loan loan = loan(r.user, LoanBackend.str(r.body, "loanSn"));
            if (loan == null) {
                return LoanBackend.refuse("This loan was not found");
            }
            JsonArray ussdList = new JsonArray();
            for (String[] bank : USSD_BANKS) {
                JsonObject u = new JsonObject();
                u.addProperty("type", bank[1].substring(1));
                u.addProperty("typeDesc", bank[1] + "#");
                u.addProperty("bank", bank[0]);
                u.addProperty("img", "");
                u.addProperty("checked", bank[0].equals(loan.receiveBankName) ? 1 : 0); // the user's own bank
                ussdList.add(u);
            }
            JsonArray methods = new JsonArray();
            methods.add(method(1, "Debit card", "", "", "", null));
            methods.add(method(2, "USSD", "", "", "", ussdList));
            methods.add(method(3, "Bank transfer", product(state, loan.productId).merchantName(), account(loan), "Wema Bank", null));
            d.addProperty("totalAmount", money(remaining(loan)));
            d.add("repaymentMethodArray", methods);
        }
        return LoanBackend.ok(d);
    }

    static JsonObject method(int kind, String title, String accountName, String accountNumber, String bankName, JsonArray ussdList) {
        JsonObject m = new JsonObject();
        m.addProperty("repaymentMethod", kind);
        m.addProperty("repaymentMethodTitle", title);
        m.addProperty("accountName", accountName);
        m.addProperty("accountNumber", accountNumber);
        m.addProperty("bankName", bankName);
        m.add("ussdList", ussdList == null ? new JsonArray() : ussdList);
        return m;
    }

    /** Takes a repayment by card (1), USSD (2) or transfer to the loan's account (3), and settles a loan paid in full. */
    static JsonObject repayment(LoanState state, LoanBackend.Req r) {
        JsonObject d = new JsonObject();
        d.addProperty("cardRepayUrl", "");
        d.addProperty("bankName", "");
        d.addProperty("accountNumber", "");
        d.addProperty("accountName", "");
        d.addProperty("ussdCode", "");
        synchronized (r.user) {
            LoanState.Loan loan = loan(r.user, LoanBackend.str(r.body, "loanSn"));
            String amountText = LoanBackend.str(r.body, "repaymentAmount");
            String refusal = refuseRepayment(loan, amountText);
            if (refusal != null) {
                return LoanBackend.refuse(refusal);
            }
            double amount = round(Double.parseDouble(amountText));
            String method;
            switch (LoanBackend.str(r.body, "repaymentMethod")) {
                case "1":
                    method = "Card";
                    d.addProperty("cardRepayUrl", r.base + "/pages/card.html");
                    break;
                case "2":
                    String ussd = null;
                    for (String[] bank : USSD_BANKS) {
                        if (bank[1].substring(1).equals(LoanBackend.str(r.body, "ussdType"))) {
                            ussd = bank[1];
                        }
                    }
                    if (ussd == null) {
                        return LoanBackend.refuse("Please choose your bank");
                    }
                    method = "USSD";
                    d.addProperty("ussdCode", ussd + "*000*" + account(loan) + "*" + money(amount) + "#");
                    break;
                case "3":
                    if (!account(loan).equals(LoanBackend.str(r.body, "cardId"))) {
                        return LoanBackend.refuse("This is not the account of this loan");
                    }
                    method = "Bank transfer";
                    d.addProperty("bankName", "Wema Bank");
                    d.addProperty("accountNumber", account(loan));
                    d.addProperty("accountName", product(state, loan.productId).merchantName());
                    break;
                default:
                    return LoanBackend.refuse("Please choose a repayment method");
            }
            loan.repaid = round(loan.repaid + amount);
            JsonObject paid = new JsonObject();
            paid.addProperty("amount", amount);
            paid.addProperty("method", method);
            paid.addProperty("date", LoanState.now());
            paid.addProperty("remain", remaining(loan));
            loan.repayments.add(paid);
            if (remaining(loan) < 0.005) {
                loan.loanState = 1500;
                loan.settleDate = LoanState.now();
            }
        }
        return LoanBackend.reply("100200", "Repayment received", d, null);
    }

    /** 1 once the loan is paid in full, else 0. */
    static JsonObject repaymentState(LoanBackend.Req r) {
        synchronized (r.user) {
            LoanState.Loan loan = loan(r.user, LoanBackend.str(r.body, "loanSn"));
            if (loan == null) {
                return LoanBackend.refuse("This loan was not found");
            }
            return LoanBackend.ok(new JsonPrimitive(loan.loanState == 1500 ? 1 : 0));
        }
    }

    static double round(double amount) {
        return Math.round(amount * 100) / 100.0;
    }

    static String money(double amount) {
        return String.format(Locale.US, "%.2f", amount);
    }
}
