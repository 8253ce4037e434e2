// Stand-in for the app's own backend: messages, about us and the old home shell's panels.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class MessageApi {
    private MessageApi() {
    }

    static void register(LoanBackend b) {
        b.routes.put("/app/getMsgListNewCashBus", new LoanBackend.Route(true, r -> messageList(b, r)));
        // the message id follows this path as its last segment
        b.routes.put("/app/getMsgContentNewCashBus/", new LoanBackend.Route(true, r -> messageContent(b, r)));
        b.routes.put("/app/queryAboutUsInfoNewCashBus", new LoanBackend.Route(false, MessageApi::aboutUs));
        b.routes.put("/app/getBannerListNewCashBus", new LoanBackend.Route(true, r -> banners(b)));
        b.routes.put("/app/getPendingInfoNewCashBus", new LoanBackend.Route(true, MessageApi::pendingInfo));
        LoanBackend.PAGES.put("/pages/about.html", LoanBackend.page("About us",
                "We connect borrowers with licensed lenders and show every fee before you apply."));
    }

    /** One page (p, of s rows) of the user's messages, newest first. */
    static JsonObject messageList(LoanBackend b, LoanBackend.Req r) {
        int page = Math.max(1, LoanBackend.intParam(r, "p", 1));
        int size = Math.max(1, LoanBackend.intParam(r, "s", 10));
        JsonArray data = new JsonArray();
        int total;
        synchronized (b.state) {
            List<LoanState.Message> all = new ArrayList<>(r.user.messages);
            Collections.reverse(all);
            total = all.size();
            int from = Math.min(total, (page - 1) * size);
            for (LoanState.Message m : all.subList(from, Math.min(total, from + size))) {
                JsonObject o = new JsonObject();
                o.addProperty("id", m.id);
                o.addProperty("createdDate", m.createdDate);
                o.addProperty("content", m.content);
                o.addProperty("readFlag", m.readFlag);
                data.add(o);
            }
        }
        JsonObject pc = new JsonObject();
        pc.addProperty("total", total);
        pc.addProperty("maxPages", (total + size - 1) / size);
        pc.addProperty("pageIndex", String.valueOf(page));
        pc.addProperty("pageSize", String.valueOf(size));
        return LoanBackend.reply("100200", "success", data, pc);
    }

    /** The message whose id ends the path, marked read now if it was new. */
    static JsonObject messageContent(LoanBackend b, LoanBackend.Req r) {
        String id = r.path.substring(r.path.lastIndexOf('/') + 1);
        LoanState.Message m = b.state.readMessage(r.user, id);
        if (m == null) {
            return LoanBackend.refuse("Message not found");
        }
        JsonObject d = new JsonObject();
        synchronized (b.state) {
            d.addProperty("id", m.id);
            d.addProperty("readTime", m.readTime);
            d.addProperty("content", m.content);
        }
        return LoanBackend.ok(d);
    }

    static JsonObject aboutUs(LoanBackend.Req r) {
        JsonObject d = new JsonObject();
        d.addProperty("faceBook", "https://www.facebook.com/lending.example");
        d.addProperty("website", r.base + "/pages/about.html");
        d.addProperty("supportEmail", "support@lending.example");
        d.addProperty("supportHotline", "+2347001234567");
        d.addProperty("whatsapp", "2347001234567");
        return LoanBackend.ok(d);
    }

    /** One banner for each recommended product. */
    static JsonObject banners(LoanBackend b) {
        JsonArray data = new JsonArray();
        for (LoanState.Product p : b.state.products) {
            if (p.categories.contains("Recommend")) {
                JsonObject o = new JsonObject();
                o.addProperty("img", "banner/" + p.brand() + ".png");
                data.add(o);
            }
        }
        return LoanBackend.ok(data);
    }

    /** How many of the user's loans are not yet paid, and what they still owe on them. */
    static JsonObject pendingInfo(LoanBackend.Req r) {
        int count = 0;
        double remaining = 0;
        synchronized (r.user) {
            for (LoanState.Loan loan : r.user.loans) {
                if (loan.unpaid()) {
                    count++;
                    remaining += loan.remaining();
                }
            }
        }
        JsonObject d = new JsonObject();
        d.addProperty("loanSum", String.valueOf(count));
        d.addProperty("remainRepaymentAmount", BigDecimal.valueOf(remaining).setScale(2, RoundingMode.HALF_UP)
                .stripTrailingZeros().toPlainString());
        return LoanBackend.ok(d);
    }
}
