// Stand-in for the app's own backend (which can't be had): the state it keeps, small and in memory.
// Users, tokens, verification codes, messages, the product catalogue and the option tables live
// here only while the process runs.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class LoanState {

    public static class Message {
        String id;
        String createdDate;
        String content;
        String readFlag = "New"; // "New" = unread, as the message list adapter expects
        String readTime = "";
    }

    public static class User {
        String mobile;
        String token;
        String createdDate;
        final List<Message> messages = new ArrayList<>();
        // the user's loans, oldest first
        final List<Loan> loans = new ArrayList<>();
        // what saveUserInfo stored, by type: 1 personal, 2 contacts, 3 work, 4 bank
        final Map<Integer, JsonObject> info = new HashMap<>();
        // uploaded ID-card and face photos (JPEG) by the key given back
        final Map<String, byte[]> uploads = new HashMap<>();
        // repayment cards bound at the card provider, oldest first; bindings still open there, by reference
        final List<JsonObject> cards = new ArrayList<>();
        final Set<String> openBindings = new HashSet<>();
        // the BVN phone confirmed with a code; the picture code last drawn; the phone and time of the last code sent
        String bvnPhoneConfirmed;
        String captcha;
        String codeMobile;
        long codeSentAt;
        // what saveUserNoteLog stored, oldest first
        final List<Note> notes = new ArrayList<>();

        /** Whether the user has had a loan of the product, paid or not. */
        synchronized boolean borrowed(String productId) {
            return loans.stream().anyMatch(l -> l.productId.equals(productId));
        }

        /** The due date of the user's loan of the product that is being repaid or is overdue; "" for none. */
        synchronized String dueDate(String productId) {
            return loans.stream().filter(l -> l.productId.equals(productId) && (l.loanState == 1200 || l.loanState == 1300))
                    .map(l -> LoanApi.dueDate(l.createdAt, l.term).toString()).findFirst().orElse("");
        }
    }

    /** One note the app logs about the user: 11 apply, 30 re-apply, 36 partial repayment. */
    public static class Note {
        int noteType;
        String content;
        String createdDate;
    }

    /** One loan of a user: made when an application is submitted, moved on by review and repayment. */
    public static class Loan {
        String loanSn;
        String productId;
        int amount;
        int term; // days
        int loanState = 1000; // see LOAN_STATES
        double repaymentAmount; // owed in all
        double repaid;
        String createdDate;
        long createdAt; // review and payout run on from here
        double serviceFee;
        double interest;
        String receiveBankName;
        String receiveBankAccount;
        String settleDate = "";
        // the repayments received, oldest first: {amount, method, date, remain}
        final List<JsonObject> repayments = new ArrayList<>();

        double remaining() {
            return repaymentAmount - repaid;
        }

        /** Under review, disbursing, repaying or overdue: not yet settled, closed or rejected. */
        boolean unpaid() {
            return loanState == 1000 || loanState == 1100 || loanState == 1200 || loanState == 1300;
        }
    }

    public static class Product {
        String id;
        String name;
        List<String> categories;
        String loanLimit;
        String dayRate;
        String loanTerm;
        int applications;
        int passRate;
        String labels;
        String partnerPage; // set for a partner's product (productType 1): the path of its apply page

        double dayRateValue() {
            return Double.parseDouble(dayRate.replace("%", ""));
        }

        int limit() {
            return Integer.parseInt(loanLimit.replaceAll("[^0-9]", ""));
        }

        /** The first word of the name, lower case: names the product's pictures and its lender's mail. */
        String brand() {
            return name.split(" ")[0].toLowerCase(Locale.US);
        }

        String merchantName() {
            return name.split(" ")[0] + " Finance Ltd";
        }

        /** Small products (up to 30,000) charge a fixed service fee and may be repaid in part. */
        boolean small() {
            return limit() <= 30000;
        }

        /** Kept back from the amount when it is paid out: a twentieth of the limit, or 5% of the amount. */
        double serviceFee(int amount) {
            return small() ? limit() / 20 : amount * 0.05;
        }
    }

    // name, categories, loan limit (naira), day rate, loan term (days), applications, pass rate %, labels,
    // and for a partner's product the path of its apply page
    static final String[][] CATALOGUE = {
            {"Acacia Cash", "Hot,New", "50,000", "0.05%", "91", "9120", "82", "Fast,No collateral"},
            {"Baobab Credit", "Hot,Recommend", "100,000", "0.06%", "120", "15800", "76", "Big limit,Low rate"},
            {"Cedar Loan", "Hot", "30,000", "0.08%", "91", "7400", "88", "Fast,Easy"},
            {"Cypress Funds", "Hot,Recommend", "80,000", "0.04%", "180", "12050", "69", "Low rate"},
            {"Ebony Naira", "Hot,New", "20,000", "0.10%", "91", "3300", "91", "Instant,First loan"},
            {"Elm Quick", "Hot", "40,000", "0.07%", "91", "6100", "80", "Fast"},
            {"Hazel Money", "New", "25,000", "0.09%", "91", "1200", "85", "New,Easy"},
            {"Iroko Lend", "Hot,Recommend", "150,000", "0.05%", "180", "20400", "64", "Big limit"},
            {"Juniper Pay", "Hot", "35,000", "0.08%", "120", "5800", "79", "Flexible"},
            {"Kola Credit", "New", "15,000", "0.12%", "91", "900", "93", "Instant"},
            {"Laurel Cash", "Hot", "60,000", "0.06%", "120", "8700", "74", "Low rate,Fast"},
            {"Mahogany Loan", "Hot,Recommend", "200,000", "0.04%", "365", "17300", "58", "Big limit,Long term"},
            {"Maple Naira", "New,Recommend", "45,000", "0.07%", "91", "2100", "83", "New,Flexible"},
            {"Marula Funds", "Hot", "55,000", "0.06%", "120", "10100", "77", "Fast"},
            {"Neem Lend", "Hot,New", "28,000", "0.09%", "91", "4300", "86", "Easy"},
            {"Oak Credit", "Hot,Recommend", "120,000", "0.05%", "180", "14200", "70", "Trusted"},
            {"Obeche Cash", "", "18,000", "0.11%", "91", "2600", "90", "Small loan"},
            {"Olive Money", "Hot", "70,000", "0.06%", "120", "11400", "73", "Low rate"},
            {"Pine Quick", "New", "22,000", "0.10%", "91", "700", "89", "New,Instant"},
            {"Rowan Pay", "Recommend", "90,000", "0.05%", "180", "9900", "68", "Flexible,Long term"},
            {"Sapele Loan", "Hot", "65,000", "0.07%", "120", "8200", "75", "Fast"},
            {"Teak Funds", "Hot,Recommend", "110,000", "0.05%", "180", "13600", "66", "Big limit"},
            {"Willow Credit", "New", "32,000", "0.08%", "91", "1500", "84", "New"},
            {"Yew Naira", "Hot", "48,000", "0.07%", "120", "6900", "78", "Easy,Fast"},
            {"Zobo Cash", "", "12,000", "0.13%", "91", "3100", "94", "Small loan,Instant"},
            {"Savanna Partner Loan", "Hot,Recommend", "300,000", "0.03%", "365", "25600", "61", "Partner,Big limit", "/pages/partner.html"},
    };

    // option tables served by findByCodeList: group code -> en_name of each option, values 1, 2, 3, ...
    static final Map<String, List<String>> OPTIONS = new LinkedHashMap<>();

    static {
        OPTIONS.put("gender", Arrays.asList("Male", "Female"));
        OPTIONS.put("maritalStatus", Arrays.asList("Single", "Married", "Divorced", "Widowed"));
        OPTIONS.put("childrenNumber", Arrays.asList("0", "1", "2", "3", "4 or more"));
        OPTIONS.put("educationLevel", Arrays.asList("Primary school", "Secondary school", "Diploma", "Bachelor", "Master or above"));
        OPTIONS.put("employmentStatus", Arrays.asList("Full-time", "Part-time", "Self-employed", "Students", "No income"));
        OPTIONS.put("employmentPeriod", Arrays.asList("Less than 6 months", "6-12 months", "1-3 years", "More than 3 years"));
        List<String> days = new ArrayList<>();
        for (int d = 1; d <= 31; d++) {
            days.add(String.valueOf(d));
        }
        OPTIONS.put("payday", days);
        OPTIONS.put("familyContactRelation", Arrays.asList("Parent", "Spouse", "Sibling", "Child"));
        OPTIONS.put("otherContactRelation", Arrays.asList("Friend", "Colleague", "Relative", "Classmate"));
        OPTIONS.put("residentialType", Arrays.asList("Own house", "Rented", "With family", "Company housing"));
        OPTIONS.put("stayDuration", Arrays.asList("Less than 6 months", "6-12 months", "1-3 years", "More than 3 years"));
    }

    // loan states as the loan screens branch on them (value -> label)
    static final String[][] LOAN_STATES = {
            {"1000", "Under review"}, {"1002", "Rejected"}, {"1100", "Disbursing"}, {"1200", "Repaying"},
            {"1300", "Overdue"}, {"1400", "Closed"}, {"1500", "Settled"},
    };

    // the version the update check reports; the dialog shows only when it is above the installed versionCode
    String appVersions = "1";
    String appUpdateForcedSupport = "0";

    final List<Product> products = new ArrayList<>();
    final Map<String, User> usersByMobile = new HashMap<>();
    final Map<String, User> usersByToken = new HashMap<>();
    final Map<String, String> activeCodes = new HashMap<>();
    final Map<String, String> lastCodes = new HashMap<>();
    final SecureRandom random = new SecureRandom();
    int nextMessageId = 1;

    LoanState() {
        for (int i = 0; i < CATALOGUE.length; i++) {
            String[] row = CATALOGUE[i];
            Product p = new Product();
            p.id = String.valueOf(i + 1);
            p.name = row[0];
            p.categories = row[1].isEmpty() ? new ArrayList<>() : Arrays.asList(row[1].split(","));
            p.loanLimit = "\u20a6" + row[2];
            p.dayRate = row[3];
            p.loanTerm = row[4];
            p.applications = Integer.parseInt(row[5]);
            p.passRate = Integer.parseInt(row[6]);
            p.labels = row[7];
            p.partnerPage = row.length > 8 ? row[8] : null;
            products.add(p);
        }
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    synchronized User userForToken(String token) {
        return token == null || token.isEmpty() ? null : usersByToken.get(token);
    }

    /** Issues a fresh 4-digit code for the phone, replacing any earlier one. */
    synchronized String issueCode(String mobile) {
        String code = String.format("%04d", random.nextInt(10000));
        activeCodes.put(mobile, code);
        lastCodes.put(mobile, code);
        return code;
    }

    /** Test hook: the last code issued for this phone, or null. */
    public synchronized String lastCode(String mobile) {
        return lastCodes.get(mobile);
    }

    /**
     * Checks and consumes the code; on success finds or creates the user and gives them a fresh
     * token. Returns null when the code is wrong or missing. isNew tells whether the user was
     * created now.
     */
    synchronized User login(String mobile, String code, boolean[] isNew) {
        String expected = activeCodes.get(mobile);
        if (expected == null || !expected.equals(code)) {
            return null;
        }
        activeCodes.remove(mobile);
        User user = usersByMobile.get(mobile);
        isNew[0] = user == null;
        if (user == null) {
            user = new User();
            user.mobile = mobile;
            user.createdDate = now();
            usersByMobile.put(mobile, user);
            addMessage(user, "Welcome! Your account " + mobile + " is ready. Pick a loan product and apply in minutes.");
        }
        if (user.token != null) {
            usersByToken.remove(user.token);
        }
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) {
            token.append(String.format("%02x", b));
        }
        user.token = token.toString();
        usersByToken.put(user.token, user);
        return user;
    }

    synchronized void logOut(User user) {
        usersByToken.remove(user.token);
        user.token = null;
    }

    synchronized void addMessage(User user, String content) {
        Message m = new Message();
        m.id = String.valueOf(nextMessageId++);
        m.createdDate = now();
        m.content = content;
        user.messages.add(m);
    }

    /** The user's message with this id, marked read now if it was new; null if they have none such. */
    synchronized Message readMessage(User user, String id) {
        for (Message m : user.messages) {
            if (m.id.equals(id)) {
                if ("New".equals(m.readFlag)) {
                    m.readFlag = "Read";
                    m.readTime = now();
                }
                return m;
            }
        }
        return null;
    }

    synchronized boolean hasUnread(User user) {
        for (Message m : user.messages) {
            if ("New".equals(m.readFlag)) {
                return true;
            }
        }
        return false;
    }

    /** The options of one group as the element entities declare them; unknown groups are empty. */
    JsonArray options(String group) {
        JsonArray list = new JsonArray();
        if (group.equals("loanState")) {
            for (String[] s : LOAN_STATES) {
                list.add(option(group, s[0], s[1]));
            }
            return list;
        }
        List<String> names = OPTIONS.get(group);
        if (names != null) {
            for (int i = 0; i < names.size(); i++) {
                list.add(option(group, String.valueOf(i + 1), names.get(i)));
            }
        }
        return list;
    }

    static JsonObject option(String group, String value, String label) {
        JsonObject o = new JsonObject();
        o.addProperty("builtin", 1);
        o.addProperty("code", group);
        o.addProperty("en_name", label);
        o.addProperty("mo_name", label);
        o.addProperty("name", label);
        o.addProperty("value", value);
        return o;
    }

    /** One product row with every field CashBusProductEntity.DataBean declares, for this user (or none). */
    JsonObject productRow(Product p, User user) {
        boolean borrowedBefore = user != null && user.borrowed(p.id);
        JsonObject o = new JsonObject();
        o.addProperty("id", p.id);
        o.addProperty("productName", p.name);
        o.addProperty("productLabel", p.labels);
        o.addProperty("productLogo", "logo/" + p.brand() + ".png");
        o.addProperty("applyH5Url", "");
        o.addProperty("expireDate", "");
        o.addProperty("flowState", "1");
        o.addProperty("dayRate", p.dayRate);
        o.addProperty("applicationSort", String.valueOf(p.applications));
        o.addProperty("applyState", "1");
        o.addProperty("loanLimit", p.loanLimit);
        o.addProperty("passRateSort", String.valueOf(p.passRate));
        o.addProperty("productType", p.partnerPage != null ? 1 : 2);
        o.addProperty("filterState", "0");
        o.addProperty("pendingCount", "0");
        o.addProperty("dueDate", user == null ? "" : user.dueDate(p.id));
        o.addProperty("productSn", String.format("PS%04d", Integer.parseInt(p.id)));
        o.addProperty("loanTerm", p.loanTerm);
        o.addProperty("outstandingCount", "0");
        o.addProperty("stateText", borrowedBefore ? "Re-Apply" : "Apply");
        return o;
    }
}
