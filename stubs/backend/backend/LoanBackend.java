// Stand-in for the app's own backend (which can't be had): a small in-memory HTTP server on
// loopback that answers the app's Retrofit client (CashBusAPIInterface) and serves the few web
// pages its answers link to.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LoanBackend {

    /** What a handler sees of one request. */
    static class Req {
        String path;
        Map<String, String> query;
        JsonObject body;
        LoanState.User user;
        String base; // http://host:port the client reached us on
        com.sun.net.httpserver.Headers headers;
    }

    interface Handler {
        JsonObject handle(Req r);
    }

    static class Route {
        final boolean needsUser;
        final Handler handler;

        Route(boolean needsUser, Handler handler) {
            this.needsUser = needsUser;
            this.handler = handler;
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final Pattern SORT = Pattern.compile("(application_sort|day_rate|pass_rate_sort)\\((asc|desc)\\)");

    static final Map<String, String> PAGES = new HashMap<>();

    static {
        PAGES.put("/pages/permission.html", page("Permissions",
                "To check your loan application the app asks for these permissions: contacts, to pick your"
                        + " emergency contacts; camera, for identity photos."
                        + " You can refuse any of them; some steps then cannot be completed."));
        PAGES.put("/pages/privacy.html", page("Privacy policy",
                "We keep the data you enter (phone number, personal, contact, work and bank details) only to assess"
                        + " and service your loans. We do not sell it. You can ask for your data to be deleted at any time."));
        PAGES.put("/pages/terms.html", page("Terms & Conditions",
                "A loan is granted only after review. Repay by the due date shown in the app; late repayment adds the"
                        + " penalty shown on the loan."));
        PAGES.put("/pages/help.html", page("Help",
                "<b>How do I apply?</b> Log in with your phone number, pick a product and fill in the four steps.<br>"
                        + "<b>How long does review take?</b> Usually a few minutes.<br>"
                        + "<b>How do I repay?</b> Open the loan under My loans and choose a repayment method."));
        PAGES.put("/pages/download.html", page("Download",
                "The latest version of the app is the one you have installed."));
    }

    final LoanState state = new LoanState();
    final Map<String, Route> routes = new HashMap<>();
    HttpServer server;

    public static void main(String[] args) throws IOException {
        LoanBackend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8787);
        System.out.println("LoanBackend listening on http://127.0.0.1:" + backend.port());
    }

    /** Starts a backend on 127.0.0.1 at the port (0 = any free port). */
    public static LoanBackend start(int port) throws IOException {
        LoanBackend backend = new LoanBackend();
        backend.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        backend.server.createContext("/", backend::serve);
        backend.server.start();
        return backend;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Test hook: the last verification code issued for the phone (it is otherwise only printed). */
    public String lastCode(String mobile) {
        return state.lastCode(mobile);
    }

    /** Test hook: the phone's user's loans, oldest first, each {loanSn, productId, amount, term, loanState}. */
    public JsonArray loans(String mobile) {
        LoanState.User user = state.usersByMobile.get(mobile);
        JsonArray list = new JsonArray();
        synchronized (user) {
            for (LoanState.Loan loan : user.loans) {
                JsonObject o = new JsonObject();
                o.addProperty("loanSn", loan.loanSn);
                o.addProperty("productId", loan.productId);
                o.addProperty("amount", loan.amount);
                o.addProperty("term", loan.term);
                o.addProperty("loanState", loan.loanState);
                list.add(o);
            }
        }
        return list;
    }

    /** Test hook: lets time pass for the phone's loans, as if each had been applied for that much earlier. */
    public void passTime(String mobile, long millis) {
        LoanState.User user = state.usersByMobile.get(mobile);
        synchronized (user) {
            for (LoanState.Loan loan : user.loans) {
                loan.createdAt -= millis;
            }
        }
    }

    /** Test hook: gives the phone's user a loan of the product in the state given (see LoanState.LOAN_STATES). */
    public void addLoan(String mobile, String productId, int loanState) {
        ProductApi.addLoan(state, mobile, productId, loanState);
    }

    /** Test hook: the contents of the notes the phone's user has logged, oldest first. */
    public List<String> notes(String mobile) {
        return ProductApi.notes(state, mobile);
    }

    /** Test hook: gives the user with this phone one more (unread) message. */
    public void addMessage(String mobile, String content) {
        synchronized (state) {
            state.addMessage(state.usersByMobile.get(mobile), content);
        }
    }

    /** Test hook: the version code the update check offers, and whether the update is forced. */
    public void offerVersion(int versionCode, boolean forced) {
        synchronized (state) {
            state.appVersions = String.valueOf(versionCode);
            state.appUpdateForcedSupport = forced ? "1" : "0";
        }
    }

    /** Test hook: the picture code last drawn for the user with this phone, or null. */
    public String lastCaptcha(String mobile) {
        LoanState.User user = state.usersByMobile.get(mobile);
        return user == null ? null : user.captcha;
    }

    LoanBackend() {
        // logged-out endpoints
        routes.put("/app/getTimeMillisNewCashBus", new Route(false, this::syncTime));
        routes.put("/app/queryPrivacyAgreementUrlNewCashBus", new Route(false, this::privacyUrl));
        routes.put("/app/queryProductPageNewCashBusV2", new Route(false, this::productPage));
        routes.put("/app/getAnnouncementInfoNewCashBus", new Route(false, this::announcement));
        routes.put("/app/queryAppUpdateInfoNewCashBus", new Route(false, this::appUpdate));
        routes.put("/app/queryHelpUrlNewCashBus", new Route(false, this::helpUrl));
        routes.put("/app/findByCodeListNewCashBus", new Route(false, this::elements));
        routes.put("/app/getVerifyCodeNewCashBus", new Route(false, this::verifyCode));
        routes.put("/app/checkDndNewCashBus", new Route(false, this::checkDnd));
        routes.put("/app/loginNewCashBus", new Route(false, this::login));
        // endpoints that need a user
        routes.put("/app/getUnreadMessageNewCashBus", new Route(true, this::unreadMessage));
        routes.put("/app/logOutNewCashBus", new Route(true, this::logOut));
        ProductApi.register(this);
        MessageApi.register(this);
        ProfileApi.register(this);
        LoanApi.register(this);
    }

    // ---- envelope ----

    static JsonObject reply(String code, String message, JsonElement data, JsonElement pc) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.addProperty("status", code.equals("100200"));
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        o.add("pc", pc == null ? JsonNull.INSTANCE : pc);
        return o;
    }

    static JsonObject ok(JsonElement data) {
        return reply("100200", "success", data, null);
    }

    static JsonObject refuse(String message) {
        return reply("100400", message, null, null);
    }

    // ---- endpoints ----

    JsonObject syncTime(Req r) {
        JsonObject d = new JsonObject();
        d.addProperty("timestamp", String.valueOf(System.currentTimeMillis()));
        d.addProperty("privacyUrl", r.base + "/pages/privacy.html");
        d.addProperty("task_term", "");
        d.addProperty("authenticationUrl", r.base + "/pages/permission.html");
        return ok(d);
    }

    JsonObject privacyUrl(Req r) {
        JsonObject d = new JsonObject();
        d.addProperty("url", r.base + "/pages/privacy.html");
        d.addProperty("privacy_url", r.base + "/pages/privacy.html");
        d.addProperty("permission_url", r.base + "/pages/permission.html");
        return ok(d);
    }

    JsonObject helpUrl(Req r) {
        JsonObject d = new JsonObject();
        d.addProperty("url", r.base + "/pages/help.html");
        return ok(d);
    }

    // The app sends nothing with this request (no version, no parameter): it compares appVersions
    // with its own versionCode and shows the update dialog only when this is higher.
    JsonObject appUpdate(Req r) {
        JsonObject d = new JsonObject();
        synchronized (state) {
            d.addProperty("appVersions", state.appVersions);
            d.addProperty("appUpdateForcedSupport", state.appUpdateForcedSupport);
            d.addProperty("appUpdateDescribe", "Version " + state.appVersions + ": faster loading and bug fixes.");
        }
        d.addProperty("appDownloadUrl", r.base + "/pages/download.html");
        return ok(d);
    }

    JsonObject announcement(Req r) {
        LoanState.Product cheapest = state.products.stream()
                .min(Comparator.comparingDouble(LoanState.Product::dayRateValue)).get();
        JsonObject d = new JsonObject();
        d.addProperty("content", state.products.size() + " lenders are online today. Lowest day rate: "
                + cheapest.dayRate + " at " + cheapest.name + ".");
        return ok(d);
    }

    JsonObject productPage(Req r) {
        int page = Math.max(1, intParam(r, "p", 1));
        int size = Math.max(1, intParam(r, "s", 10));
        String category = r.query.getOrDefault("productCategory", "");
        String name = r.query.getOrDefault("productName", "").trim().toLowerCase(Locale.US);
        boolean borrowed = "1".equals(r.query.get("borrowed"));

        List<LoanState.Product> rows = new ArrayList<>();
        for (LoanState.Product p : state.products) {
            if (!category.isEmpty() && p.categories.stream().noneMatch(c -> c.equalsIgnoreCase(category))) {
                continue;
            }
            if (!name.isEmpty() && !p.name.toLowerCase(Locale.US).contains(name)) {
                continue;
            }
            if (borrowed && (r.user == null || !r.user.borrowed(p.id))) {
                continue;
            }
            rows.add(p);
        }
        // scs is a sort key; anything else (AllLoan sends its search text there) leaves catalogue order.
        // The order is stable, so paging by p never repeats a row and productIds needs no filtering.
        Matcher m = SORT.matcher(r.query.getOrDefault("scs", ""));
        if (m.matches()) {
            Comparator<LoanState.Product> c = m.group(1).equals("application_sort") ? Comparator.comparingInt(p -> p.applications)
                    : m.group(1).equals("day_rate") ? Comparator.comparingDouble(LoanState.Product::dayRateValue)
                    : Comparator.comparingInt(p -> p.passRate);
            rows.sort(m.group(2).equals("desc") ? c.reversed() : c);
        }

        int total = rows.size();
        int maxPages = (total + size - 1) / size;
        int from = Math.min(total, (page - 1) * size);
        int to = Math.min(total, from + size);
        JsonArray data = new JsonArray();
        for (LoanState.Product p : rows.subList(from, to)) {
            JsonObject row = state.productRow(p, r.user);
            if (p.partnerPage != null) {
                row.addProperty("applyH5Url", r.base + p.partnerPage);
            }
            data.add(row);
        }
        JsonObject pc = new JsonObject();
        pc.addProperty("total", total);
        pc.addProperty("maxPages", maxPages);
        pc.addProperty("pageIndex", String.valueOf(page));
        pc.addProperty("pageSize", String.valueOf(size));
        pc.addProperty("startIndex", String.valueOf(from));
        pc.addProperty("endIndex", String.valueOf(to));
        pc.addProperty("nextPage", String.valueOf(Math.min(page + 1, Math.max(maxPages, 1))));
        pc.addProperty("previousPage", String.valueOf(Math.max(page - 1, 1)));
        pc.addProperty("pageWindow", "5");
        pc.addProperty("startPageIndex", "1");
        pc.addProperty("endPageIndex", String.valueOf(maxPages));
        pc.addProperty("loanTerm", "");
        return reply("100200", "success", data, pc);
    }

    JsonObject elements(Req r) {
        JsonObject d = new JsonObject();
        for (String code : r.query.getOrDefault("code", "").split(",")) {
            if (!code.trim().isEmpty()) {
                d.add(code.trim(), state.options(code.trim()));
            }
        }
        return ok(d);
    }

    JsonObject verifyCode(Req r) {
        String mobile = r.query.getOrDefault("mobile", "").trim();
        if (mobile.isEmpty()) {
            return refuse("Please enter your phone number");
        }
        String type = r.query.getOrDefault("verifyType", "SMS");
        JsonObject askPictureCode = r.user == null ? null : ProfileApi.pictureCode(r, mobile, type);
        if (askPictureCode != null) {
            return askPictureCode;
        }
        String code = state.issueCode(mobile);
        System.out.println("[verify code] " + type + " to " + mobile + ": " + code);
        return reply("100200", "Verification code sent", null, null);
    }

    JsonObject checkDnd(Req r) {
        String mobile = r.query.getOrDefault("mobile", "").trim();
        if (mobile.isEmpty()) {
            return refuse("Please enter your phone number");
        }
        return ok(new JsonPrimitive(mobile.endsWith("9") ? 1 : 0));
    }

    JsonObject login(Req r) {
        String mobile = str(r.body, "mobile");
        String code = r.body.has("verifyCode") ? str(r.body, "verifyCode") : str(r.body, "code");
        boolean[] isNew = new boolean[1];
        LoanState.User user = mobile.isEmpty() ? null : state.login(mobile, code, isNew);
        if (user == null) {
            return reply("100500", "Verification code is incorrect", null, null);
        }
        JsonObject d = new JsonObject();
        d.addProperty("token", user.token);
        d.addProperty("mobile", user.mobile);
        d.addProperty("loginFlag", isNew[0] ? "1" : "0");
        d.addProperty("supplementTime", "");
        return ok(d);
    }

    JsonObject logOut(Req r) {
        state.logOut(r.user);
        return reply("100200", "Logout successful", null, null);
    }

    JsonObject unreadMessage(Req r) {
        return ok(new JsonPrimitive(state.hasUnread(r.user) ? 1 : 0));
    }

    // ---- transport ----

    void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (PAGES.containsKey(path)) {
                send(ex, 200, "text/html; charset=utf-8", PAGES.get(path));
                System.out.println(ex.getRequestMethod() + " " + path + " -> page");
                return;
            }
            Route route = routes.get(path);
            if (route == null) { // a path that ends in an id, e.g. /app/getMsgContentNewCashBus/7
                route = routes.get(path.substring(0, path.lastIndexOf('/') + 1));
            }
            if (route == null) {
                String code = path.startsWith("/app/") ? "100404" : null;
                if (code == null) {
                    send(ex, 404, "text/plain; charset=utf-8", "Not found");
                } else {
                    send(ex, 200, "application/json; charset=utf-8", GSON.toJson(reply(code, "Unknown endpoint " + path, null, null)));
                }
                System.out.println(ex.getRequestMethod() + " " + path + " -> " + (code == null ? "404" : code));
                return;
            }
            Req r = new Req();
            r.path = path;
            r.query = parseForm(ex.getRequestURI().getRawQuery());
            r.headers = ex.getRequestHeaders();
            String host = ex.getRequestHeaders().getFirst("Host");
            r.base = "http://" + (host != null ? host : "127.0.0.1:" + port());
            String raw = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            r.body = new JsonObject();
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(raw).forEach(r.body::addProperty);
            } else if (!raw.trim().isEmpty()) {
                JsonElement parsed = JsonParser.parseString(raw);
                if (parsed.isJsonObject()) {
                    r.body = parsed.getAsJsonObject();
                }
            }
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            if (auth != null && auth.startsWith("Bearer ")) {
                auth = auth.substring(7);
            }
            r.user = state.userForToken(auth);

            JsonObject answer = route.needsUser && r.user == null
                    ? reply("100401", "Please log in first", null, null)
                    : route.handler.handle(r);
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(answer));
            String query = ex.getRequestURI().getRawQuery();
            System.out.println(ex.getRequestMethod() + " " + path + (query != null ? "?" + query : "")
                    + (raw.isEmpty() ? "" : " " + raw.replaceAll("\\s+", " ")) + " -> " + answer.get("code").getAsString()
                    + (r.user != null ? " [" + r.user.mobile + "]" : ""));
        } catch (RuntimeException e) {
            System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> 500 " + e);
            send(ex, 500, "text/plain; charset=utf-8", e.toString());
        }
    }

    static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    static Map<String, String> parseForm(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    static int intParam(Req r, String key, int fallback) {
        try {
            return Integer.parseInt(r.query.getOrDefault(key, "").trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString().trim();
    }

    static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + title + "</title></head><body><h2>" + title + "</h2><p>" + body + "</p></body></html>";
    }
}
