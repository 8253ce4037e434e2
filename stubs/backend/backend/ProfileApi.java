// Stand-in for the app's own backend: the verification steps and the user's saved profile.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

final class ProfileApi {
    private ProfileApi() {
    }

    static void register(LoanBackend b) {
        b.routes.put("/app/getUserInfoNewCashBus", new LoanBackend.Route(true, ProfileApi::userInfo));
        b.routes.put("/app/checkUserFillInfoStateNewCashBus", new LoanBackend.Route(true, ProfileApi::fillInfoState));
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

    /** Ready to apply once all four steps are saved. */
    static JsonObject fillInfoState(LoanBackend.Req r) {
        for (int type = 1; type <= 4; type++) {
            if (!r.user.info.containsKey(type)) {
                return LoanBackend.refuse("Please complete all the verification steps first");
            }
        }
        return LoanBackend.reply("100200", "success", null, null);
    }
}
