// Stand-in for the app's own backend: product detail, eligibility and apply notes.
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class ProductApi {
    private ProductApi() {
    }

    static void register(LoanBackend b) {
        // a partner's product is applied for on the partner's own page, whose button asks the app to download
        for (LoanState.Product p : b.state.products) {
            if (p.partnerPage != null) {
                LoanBackend.PAGES.put(p.partnerPage, LoanBackend.page(p.name, "Up to " + p.loanLimit + " for "
                        + p.loanTerm + " days at " + p.dayRate + " a day. Get the partner's app to apply.<br><button"
                        + " onclick=\"Android.startDownload(location.origin + '/pages/download.html')\">Download</button>"));
            }
        }
        b.routes.put("/app/checkUserNewCashBus", new LoanBackend.Route(true, r -> checkUser(b.state, r)));
        b.routes.put("/app/saveUserNoteLogNewCashBus", new LoanBackend.Route(true, ProductApi::saveNote));
        b.routes.put("/app/queryProductInfoNewCashBus", new LoanBackend.Route(true, r -> productInfo(b.state, r)));
    }

    /** May the user apply for the product? Not while a loan of it is still unpaid. */
    static JsonObject checkUser(LoanState state, LoanBackend.Req r) {
        LoanState.Product p = LoanApi.product(state, LoanBackend.str(r.body, "productId"));
        if (p == null) {
            return LoanBackend.refuse("This product is no longer offered");
        }
        synchronized (r.user) {
            for (LoanState.Loan loan : r.user.loans) {
                if (loan.productId.equals(p.id) && loan.unpaid()) {
                    return LoanBackend.reply("100200", "Your loan " + loan.loanSn + " with " + p.name + " is "
                            + stateLabel(loan.loanState).toLowerCase(Locale.US)
                            + ". You can apply again once it is repaid.", new JsonPrimitive(false), null);
                }
            }
        }
        return LoanBackend.ok(new JsonPrimitive(true));
    }

    static String stateLabel(int loanState) {
        for (String[] s : LoanState.LOAN_STATES) {
            if (s[0].equals(String.valueOf(loanState))) {
                return s[1];
            }
        }
        return String.valueOf(loanState);
    }

    static JsonObject saveNote(LoanBackend.Req r) {
        LoanState.Note note = new LoanState.Note();
        note.noteType = r.body.has("noteType") ? r.body.get("noteType").getAsInt() : 0;
        note.content = LoanBackend.str(r.body, "content");
        note.createdDate = LoanState.now();
        synchronized (r.user) {
            r.user.notes.add(note);
        }
        return LoanBackend.reply("100200", "success", null, null);
    }

    /** The product's detail and its lender's contact, as the checklist, detail and contact screens read them. */
    static JsonObject productInfo(LoanState state, LoanBackend.Req r) {
        LoanState.Product p = LoanApi.product(state, LoanBackend.str(r.body, "productId"));
        if (p == null) {
            return LoanBackend.refuse("This product is no longer offered");
        }
        int limit = p.limit();
        String dayRate = p.dayRate.replace("%", "");
        boolean small = p.small();
        JsonObject d = new JsonObject();
        d.addProperty("id", p.id);
        d.addProperty("productSn", String.format("PS%04d", Integer.parseInt(p.id)));
        d.addProperty("productName", p.name);
        d.addProperty("productCategory", String.join(",", p.categories));
        d.addProperty("productLogo", "logo/" + p.brand() + ".png");
        d.addProperty("productLabel", p.labels);
        d.addProperty("advertisingLabel", p.labels);
        d.addProperty("productIntro", p.name + " lends up to " + p.loanLimit + " for " + p.loanTerm
                + " days. " + p.passRate + "% of applications are approved.");
        d.addProperty("loanLimit", String.valueOf(limit));
        d.addProperty("loanTerm", p.loanTerm);
        d.addProperty("dayRate", dayRate);
        d.addProperty("penaltyDayRate", String.valueOf(Double.parseDouble(dayRate) * 2));
        d.addProperty("serviceFeeType", small ? "1" : "2");
        d.addProperty("serviceFeeAmount", small ? String.valueOf(p.serviceFee(limit)) : "5");
        d.addProperty("prepayment", "1");
        d.addProperty("prepaymentStr", "Allowed, no extra fee");
        d.addProperty("partialRepayment", small ? "1" : "0");
        d.addProperty("partialRepaymentStr", small ? "Allowed" : "Not allowed");
        d.addProperty("repaymentMethod", small ? "Card,USSD" : "Card,USSD,Transfer");
        d.addProperty("merchantId", p.id);
        d.addProperty("merchantName", p.merchantName());
        d.addProperty("customerServiceTel", String.format("0700%07d", 1000 + Integer.parseInt(p.id)));
        d.addProperty("workTime", "Mon-Sat 8:00-20:00");
        d.addProperty("email", "help@" + p.brand() + ".example");
        d.addProperty("whatsapp", small ? "" : String.format("0810%07d", 1000 + Integer.parseInt(p.id)));
        d.addProperty("lendingRate", p.passRate + "%");
        d.addProperty("lendingNum", p.applications * p.passRate / 100);
        d.addProperty("status", "1");
        d.addProperty("createdBy", "admin");
        d.addProperty("modifiedBy", "admin");
        d.addProperty("createdDate", "");
        d.addProperty("modifiedDate", "");
        d.addProperty("ip", "");
        return LoanBackend.ok(d);
    }

    static void addLoan(LoanState state, String mobile, String productId, int loanState) {
        LoanState.User user;
        synchronized (state) {
            user = state.usersByMobile.get(mobile);
        }
        LoanState.Product p = LoanApi.product(state, productId);
        LoanState.Loan loan = new LoanState.Loan();
        loan.productId = productId;
        loan.amount = p.limit() / 2;
        loan.term = Integer.parseInt(p.loanTerm);
        loan.loanState = loanState;
        loan.repaymentAmount = loan.amount * (1 + p.dayRateValue() / 100 * loan.term);
        loan.createdDate = LoanState.now();
        loan.createdAt = System.currentTimeMillis();
        synchronized (user) {
            loan.loanSn = "LN" + mobile.substring(mobile.length() - 4) + (user.loans.size() + 1);
            user.loans.add(loan);
        }
    }

    static List<String> notes(LoanState state, String mobile) {
        LoanState.User user;
        synchronized (state) {
            user = state.usersByMobile.get(mobile);
        }
        List<String> contents = new ArrayList<>();
        synchronized (user) {
            user.notes.forEach(n -> contents.add(n.content));
        }
        return contents;
    }
}
