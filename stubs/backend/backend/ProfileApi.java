// Stand-in for the app's own backend: the verification steps and the user's saved profile, the photo
// uploads, the state/city and bank lists, the card provider that binds repayment cards, the BVN checks
// and the picture code. There is no BVN registry here: the phone on record for a BVN is "080" and its
// last eight digits.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Base64;
import java.util.Map;
import java.util.Random;

import javax.imageio.ImageIO;

final class ProfileApi {
    private ProfileApi() {
    }

    // the checklist rows, in the order the app routes them: title, describe
    static final String[][] STEPS = {
            {"Personal information", "Your name, birthday and photos"},
            {"Contacts", "Two contacts and your home address"},
            {"Work information", "Your employment and income"},
            {"Bank card & BVN", "Where the loan is paid and how you repay"},
    };

    // the fields each saveUserInfo type must carry
    static final String[][] REQUIRED = {
            {},
            {"firstName", "lastName", "birthday", "faceImg"},
            {"familyContactFullName", "familyContactPhone", "otherContactFullName", "otherContactPhone",
                    "homeStateId", "homeCityId", "homeDetailAddr", "whatsapp"},
            {"employmentStatus"},
            {"bvn", "receiveBankCode", "receiveBankAccount"},
    };

    // states: id, title, then "cityId:cityTitle" of each city
    static final String[][] AREAS = {
            {"1", "Lagos", "101:Ikeja", "102:Lekki", "103:Surulere"},
            {"2", "FCT Abuja", "201:Garki", "202:Wuse", "203:Maitama"},
            {"3", "Kano", "301:Kano Municipal", "302:Fagge"},
            {"4", "Rivers", "401:Port Harcourt", "402:Obio-Akpor"},
            {"5", "Oyo", "501:Ibadan North", "502:Ogbomosho"},
    };

    static final String[][] BANKS = {
            {"044", "Access Bank"}, {"011", "First Bank"}, {"058", "GTBank"}, {"033", "UBA"}, {"057", "Zenith Bank"},
    };

    // products lending this much or more need a bound repayment card before the bank step is saved
    static final int CARD_REQUIRED_FROM = 100000;

    // seven-segment digits for the picture code: segments a..g as bits 0..6, each x, y, width, height
    static final int[] DIGITS = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};
    static final int[][] SEGMENTS = {
            {3, 0, 10, 3}, {13, 3, 3, 12}, {13, 17, 3, 12}, {3, 29, 10, 3}, {0, 17, 3, 12}, {0, 3, 3, 12}, {3, 14, 10, 3},
    };

    static void register(LoanBackend b) {
        b.routes.put("/app/getAuthStateNewCashBus", new LoanBackend.Route(true, ProfileApi::authState));
        b.routes.put("/app/getUserInfoNewCashBus", new LoanBackend.Route(true, ProfileApi::userInfo));
        b.routes.put("/app/saveUserInfoNewCashBus", new LoanBackend.Route(true, r -> saveUserInfo(b, r)));
        b.routes.put("/app/checkUserFillInfoStateNewCashBus", new LoanBackend.Route(true, ProfileApi::fillInfoState));
        b.routes.put("/app/uploadIdCardImgNewCashBus", new LoanBackend.Route(true, r -> upload(r, "idcard")));
        b.routes.put("/app/uploadFaceImgNewCashBus", new LoanBackend.Route(true, r -> upload(r, "face")));
        b.routes.put("/app/areasNewCashBus", new LoanBackend.Route(false, ProfileApi::areas));
        b.routes.put("/app/queryReceiveBankListNewCashBus", new LoanBackend.Route(true, ProfileApi::banks));
        b.routes.put("/app/queryBindCardListNewCashBus", new LoanBackend.Route(true, r -> cardList(b, r)));
        b.routes.put("/app/bindCardNewCashBus", new LoanBackend.Route(true, r -> bindCard(b, r)));
        b.routes.put("/app/queryBindCardStateNewCashBus", new LoanBackend.Route(true, ProfileApi::bindCardState));
        b.routes.put("/pay/bindCard", new LoanBackend.Route(false, r -> finishBinding(b, r)));
        b.routes.put("/app/bvnMatchNewCashBus", new LoanBackend.Route(true, r -> bvnMatch(b, r)));
        b.routes.put("/app/bvnResolveNewCashBus", new LoanBackend.Route(true, ProfileApi::bvnResolve));
        b.routes.put("/app/checkBVNMobileVerifyCodeNewCashBus", new LoanBackend.Route(true, r -> checkBvnPhoneCode(b, r)));
        b.routes.put("/app/captcha/getCaptchaNewCashBus", new LoanBackend.Route(true, r -> captcha(b, r)));
        LoanBackend.PAGES.put("/pages/bindcard.html", LoanBackend.page("Add a repayment card",
                "<form onsubmit=\"bind();return false\">Card number <input id=\"card\" inputmode=\"numeric\"><br>"
                        + "Bank <select id=\"bank\">" + bankOptions() + "</select><br><button>Add card</button></form>"
                        + "<p id=\"result\"></p><script>function bind(){fetch('/pay/bindCard',{method:'POST',"
                        + "headers:{'Content-Type':'application/json'},body:JSON.stringify({reference:"
                        + "new URLSearchParams(location.search).get('reference'),cardNumber:document.getElementById('card').value,"
                        + "bankCode:document.getElementById('bank').value})}).then(function(r){return r.json()}).then(function(j){"
                        + "document.getElementById('result').textContent=j.code=='100200'?'Card added. Tap Done.':j.message})}</script>"));
        LoanBackend.PAGES.put("/pages/credit.html", LoanBackend.page("Credit Score",
                "Your bank details are saved. We check your credit history with the credit bureaus through your BVN;"
                        + " the result counts when you apply."));
    }

    /** Each step is done once its type is saved; the first step not done is to do, the ones after it locked. */
    static JsonObject authState(LoanBackend.Req r) {
        JsonArray rows = new JsonArray();
        boolean earlierDone = true;
        synchronized (r.user) {
            for (int type = 1; type <= 4; type++) {
                boolean done = r.user.info.containsKey(type);
                JsonObject row = new JsonObject();
                row.addProperty("title", STEPS[type - 1][0]);
                row.addProperty("describe", STEPS[type - 1][1]);
                row.addProperty("authState", done ? 3 : earlierDone ? 2 : 1);
                earlierDone &= done;
                rows.add(row);
            }
        }
        JsonObject d = new JsonObject();
        d.add("authInfo", rows);
        return LoanBackend.ok(d);
    }

    /** Everything the user saved, with their phone and sign-up date. */
    static JsonObject userInfo(LoanBackend.Req r) {
        JsonObject d = new JsonObject();
        synchronized (r.user) {
            for (JsonObject saved : r.user.info.values()) {
                for (Map.Entry<String, JsonElement> e : saved.entrySet()) {
                    d.add(e.getKey(), e.getValue());
                }
            }
        }
        d.addProperty("mobile", r.user.mobile);
        d.addProperty("createdDate", r.user.createdDate);
        return LoanBackend.ok(d);
    }

    /** Keeps one step of the profile; the bank step answers with the credit-score page the first time. */
    static JsonObject saveUserInfo(LoanBackend b, LoanBackend.Req r) {
        int type = r.body.has("type") ? r.body.get("type").getAsInt() : 0;
        if (type < 1 || type > 4) {
            return LoanBackend.refuse("Unknown kind of information");
        }
        for (String key : REQUIRED[type]) {
            if (LoanBackend.str(r.body, key).isEmpty()) {
                return LoanBackend.refuse("Please fill in " + key);
            }
        }
        JsonObject saved = r.body.deepCopy();
        saved.remove("type");
        saved.remove("productId");
        String creditPage = null;
        synchronized (r.user) {
            if (type == 1) {
                String idCard = LoanBackend.str(r.body, "idCardImg");
                if (!r.user.uploads.containsKey(LoanBackend.str(r.body, "faceImg"))
                        || !idCard.isEmpty() && !r.user.uploads.containsKey(idCard)) {
                    return LoanBackend.refuse("Please upload your photos again");
                }
                String birthday = LoanBackend.str(r.body, "birthday");
                if (!birthday.matches("\\d{2}-\\d{2}-\\d{4}")) {
                    return LoanBackend.refuse("Please give your birthday as dd-MM-yyyy");
                }
                saved.addProperty("birthday", birthday + " 00:00:00");
            } else if (type == 4) {
                String bankName = bankName(LoanBackend.str(r.body, "receiveBankCode"));
                if (bankName == null) {
                    return LoanBackend.refuse("Please choose your bank");
                }
                if (!bvnPhone(LoanBackend.str(r.body, "bvn")).equals(r.user.bvnPhoneConfirmed)
                        && !ownPhone(r.user, LoanBackend.str(r.body, "bvn"))) {
                    return LoanBackend.refuse("Please confirm the phone number of your BVN first");
                }
                if (cardRequired(b, LoanBackend.str(r.body, "productId")) && r.user.cards.isEmpty()) {
                    return LoanBackend.refuse("Please add a repayment card");
                }
                saved.addProperty("receiveBankName", bankName);
                creditPage = r.user.info.containsKey(4) ? "" : r.base + "/pages/credit.html";
            }
            r.user.info.put(type, saved);
        }
        return LoanBackend.ok(creditPage == null ? null : new JsonPrimitive(creditPage));
    }

    /** Ready to apply once all four steps are saved. */
    static JsonObject fillInfoState(LoanBackend.Req r) {
        synchronized (r.user) {
            for (int type = 1; type <= 4; type++) {
                if (!r.user.info.containsKey(type)) {
                    return LoanBackend.refuse("Please complete the step \"" + STEPS[type - 1][0] + "\" first");
                }
            }
        }
        return LoanBackend.reply("100200", "success", null, null);
    }

    /** Keeps a JPEG photo sent as base64 (with or without a data: prefix) and gives back its key. */
    static JsonObject upload(LoanBackend.Req r, String kind) {
        String file = LoanBackend.str(r.body, "file");
        if (file.startsWith("data:") && file.indexOf(',') > 0) {
            file = file.substring(file.indexOf(',') + 1);
        }
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(file);
        } catch (IllegalArgumentException e) {
            bytes = new byte[0];
        }
        if (bytes.length < 3 || (bytes[0] & 0xff) != 0xFF || (bytes[1] & 0xff) != 0xD8) {
            return LoanBackend.refuse("Please take the photo again");
        }
        String key;
        synchronized (r.user) {
            key = kind + "/" + r.user.mobile + "-" + (r.user.uploads.size() + 1) + ".jpg";
            r.user.uploads.put(key, bytes);
        }
        return LoanBackend.ok(new JsonPrimitive(key));
    }

    static JsonObject areas(LoanBackend.Req r) {
        JsonArray states = new JsonArray();
        for (String[] area : AREAS) {
            JsonObject state = new JsonObject();
            state.addProperty("id", area[0]);
            state.addProperty("title", area[1]);
            JsonArray cities = new JsonArray();
            for (int i = 2; i < area.length; i++) {
                JsonObject city = new JsonObject();
                city.addProperty("id", area[i].split(":")[0]);
                city.addProperty("title", area[i].split(":")[1]);
                cities.add(city);
            }
            state.add("children", cities);
            states.add(state);
        }
        return LoanBackend.ok(states);
    }

    static JsonObject banks(LoanBackend.Req r) {
        JsonArray list = new JsonArray();
        for (String[] bank : BANKS) {
            JsonObject o = new JsonObject();
            o.addProperty("bankCode", bank[0]);
            o.addProperty("bankName", bank[1]);
            list.add(o);
        }
        return LoanBackend.ok(list);
    }

    static String bankName(String code) {
        for (String[] bank : BANKS) {
            if (bank[0].equals(code)) {
                return bank[1];
            }
        }
        return null;
    }

    static String bankOptions() {
        StringBuilder options = new StringBuilder();
        for (String[] bank : BANKS) {
            options.append("<option value=\"").append(bank[0]).append("\">").append(bank[1]).append("</option>");
        }
        return options.toString();
    }

    static boolean cardRequired(LoanBackend b, String productId) {
        LoanState.Product p = LoanApi.product(b.state, productId);
        return p != null && p.limit() >= CARD_REQUIRED_FROM;
    }

    /** The repayment cards: the section is always offered; a card is required for big loans. */
    static JsonObject cardList(LoanBackend b, LoanBackend.Req r) {
        JsonObject d = new JsonObject();
        d.addProperty("bindState", "1");
        d.addProperty("requiredState", cardRequired(b, LoanBackend.str(r.body, "productId")) ? "1" : "0");
        JsonArray cards = new JsonArray();
        synchronized (r.user) {
            r.user.cards.forEach(card -> cards.add(card.deepCopy()));
        }
        d.add("cardList", cards);
        return LoanBackend.ok(d);
    }

    /** Opens a binding at the card provider: its page, where the user enters the card, and its reference. */
    static JsonObject bindCard(LoanBackend b, LoanBackend.Req r) {
        String reference = "BIND" + hex(b, 8);
        synchronized (r.user) {
            r.user.openBindings.add(reference);
        }
        JsonObject d = new JsonObject();
        d.addProperty("authorizationUrl", r.base + "/pages/bindcard.html?reference=" + reference);
        d.addProperty("reference", reference);
        return LoanBackend.ok(d);
    }

    /** 0 while the binding waits at the provider (ask again in 3 s), 1 once the card is bound, 2 for no such binding. */
    static JsonObject bindCardState(LoanBackend.Req r) {
        String reference = LoanBackend.str(r.body, "reference");
        int state = 2;
        synchronized (r.user) {
            if (r.user.openBindings.contains(reference)) {
                state = 0;
            } else if (r.user.cards.stream().anyMatch(c -> LoanBackend.str(c, "reference").equals(reference))) {
                state = 1;
            }
        }
        JsonObject d = new JsonObject();
        d.addProperty("state", state);
        d.addProperty("interval", "3");
        return LoanBackend.ok(d);
    }

    /** The card provider's page sends the card: it is bound to the user who opened the binding. */
    static JsonObject finishBinding(LoanBackend b, LoanBackend.Req r) {
        String reference = LoanBackend.str(r.body, "reference");
        String number = LoanBackend.str(r.body, "cardNumber").replace(" ", "");
        String bankName = bankName(LoanBackend.str(r.body, "bankCode"));
        if (!number.matches("\\d{16,19}")) {
            return LoanBackend.refuse("A card number has 16 to 19 digits");
        }
        if (bankName == null) {
            return LoanBackend.refuse("Please choose the bank of the card");
        }
        LoanState.User user = null;
        synchronized (b.state) {
            for (LoanState.User u : b.state.usersByMobile.values()) {
                if (u.openBindings.contains(reference)) {
                    user = u;
                }
            }
        }
        if (user == null) {
            return LoanBackend.refuse("This card binding has ended");
        }
        JsonObject card = new JsonObject();
        card.addProperty("authCode", "AUTH_" + hex(b, 5));
        card.addProperty("bankName", bankName);
        card.addProperty("bankAccount", "**** " + number.substring(number.length() - 4));
        card.addProperty("bankLogo", "https://file.example/bank/" + LoanBackend.str(r.body, "bankCode") + ".png");
        card.addProperty("reference", reference);
        synchronized (user) {
            card.addProperty("checked", user.cards.isEmpty() ? 1 : 0);
            user.cards.add(card);
            user.openBindings.remove(reference);
        }
        return LoanBackend.reply("100200", "Card added", null, null);
    }

    /** The account must be a 10-digit account at a listed bank, and the BVN no other user's. */
    static JsonObject bvnMatch(LoanBackend b, LoanBackend.Req r) {
        String bvn = LoanBackend.str(r.body, "bvn");
        if (!bvn.matches("22\\d{9}")) {
            return LoanBackend.refuse("A BVN has 11 digits and starts with 22");
        }
        if (bankName(LoanBackend.str(r.body, "bankCode")) == null) {
            return LoanBackend.refuse("Please choose your bank");
        }
        if (!LoanBackend.str(r.body, "bankAccount").matches("\\d{10}")) {
            return LoanBackend.refuse("The account number must have 10 digits");
        }
        synchronized (b.state) {
            for (LoanState.User u : b.state.usersByMobile.values()) {
                JsonObject bank = u == r.user ? null : u.info.get(4);
                if (bank != null && LoanBackend.str(bank, "bvn").equals(bvn)) {
                    return LoanBackend.refuse("This BVN belongs to another account");
                }
            }
        }
        return LoanBackend.ok(new JsonPrimitive(true));
    }

    static String bvnPhone(String bvn) {
        return bvn.length() < 8 ? "" : "080" + bvn.substring(bvn.length() - 8);
    }

    static boolean ownPhone(LoanState.User user, String bvn) {
        return bvn.length() >= 8 && user.mobile.endsWith(bvnPhone(bvn).substring(1));
    }

    /** The BVN's phone; a code must confirm it unless it is the user's own phone or was confirmed before. */
    static JsonObject bvnResolve(LoanBackend.Req r) {
        String bvn = LoanBackend.str(r.body, "bvn");
        if (!bvn.matches("22\\d{9}")) {
            return LoanBackend.refuse("This BVN could not be found");
        }
        String phone = bvnPhone(bvn);
        JsonObject d = new JsonObject();
        d.addProperty("bvnResolveState", "1");
        d.addProperty("mobile", phone);
        synchronized (r.user) {
            d.addProperty("sendBvnCodeState", phone.equals(r.user.bvnPhoneConfirmed) || ownPhone(r.user, bvn) ? "0" : "1");
        }
        return LoanBackend.ok(d);
    }

    /** Checks the code getVerifyCode issued for the BVN phone, and uses it up. */
    static JsonObject checkBvnPhoneCode(LoanBackend b, LoanBackend.Req r) {
        String mobile = LoanBackend.str(r.body, "mobile");
        synchronized (b.state) {
            String expected = b.state.activeCodes.get(mobile);
            if (expected == null || !expected.equals(LoanBackend.str(r.body, "verifyCode"))) {
                return LoanBackend.reply("100500", "The code is wrong or has expired", null, null);
            }
            b.state.activeCodes.remove(mobile);
        }
        synchronized (r.user) {
            r.user.bvnPhoneConfirmed = mobile;
        }
        return LoanBackend.reply("100200", "Phone number confirmed", null, null);
    }

    /**
     * Called by getVerifyCode for a logged-in user: asking again for a code to the same phone within a
     * minute needs the picture code (100407 without it, 100408 when wrong; data = the channel). Null lets
     * the code go out.
     */
    static JsonObject pictureCode(LoanBackend.Req r, String mobile, String type) {
        synchronized (r.user) {
            if (mobile.equals(r.user.codeMobile) && System.currentTimeMillis() - r.user.codeSentAt < 60000) {
                String typed = r.query.getOrDefault("captcha", "").trim();
                if (typed.isEmpty()) {
                    return LoanBackend.reply("100407", "Please enter the picture code", new JsonPrimitive(type), null);
                }
                if (!typed.equals(r.user.captcha)) {
                    return LoanBackend.reply("100408", "The picture code is wrong", new JsonPrimitive(type), null);
                }
                r.user.captcha = null;
            }
            r.user.codeMobile = mobile;
            r.user.codeSentAt = System.currentTimeMillis();
        }
        return null;
    }

    /** Draws a fresh 4-digit picture code, which the next code request must carry. */
    static JsonObject captcha(LoanBackend b, LoanBackend.Req r) {
        Random random = b.state.random;
        String code = String.format("%04d", random.nextInt(10000));
        synchronized (r.user) {
            r.user.captcha = code;
        }
        if (System.getProperty("java.awt.headless") == null) {
            System.setProperty("java.awt.headless", "true");
        }
        BufferedImage image = new BufferedImage(100, 44, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0xF2F2F2));
        g.fillRect(0, 0, 100, 44);
        g.setColor(new Color(0xB0B0B0));
        for (int i = 0; i < 6; i++) {
            g.drawLine(random.nextInt(100), random.nextInt(44), random.nextInt(100), random.nextInt(44));
        }
        g.setColor(new Color(0x303030));
        for (int i = 0; i < code.length(); i++) {
            int x = 10 + i * 22;
            int y = 6;
            int digit = DIGITS[code.charAt(i) - '0'];
            for (int s = 0; s < SEGMENTS.length; s++) {
                if ((digit >> s & 1) != 0) {
                    g.fillRect(x + SEGMENTS[s][0], y + SEGMENTS[s][1], SEGMENTS[s][2], SEGMENTS[s][3]);
                }
            }
        }
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        JsonObject d = new JsonObject();
        d.addProperty("src", "data:image/png;base64," + Base64.getEncoder().encodeToString(png.toByteArray()));
        return LoanBackend.ok(d);
    }

    static String hex(LoanBackend b, int bytes) {
        byte[] random = new byte[bytes];
        b.state.random.nextBytes(random);
        StringBuilder s = new StringBuilder();
        for (byte x : random) {
            s.append(String.format("%02x", x));
        }
        return s.toString().toUpperCase();
    }
}
