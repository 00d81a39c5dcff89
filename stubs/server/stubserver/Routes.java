/*
 * The stand-in server's routes (see AdviceServer): each answer is computed from stubs/data.json
 * and the request.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class Routes {

    static void register(final AdviceServer server) {
        // Sign-in: the user code and password must match a user of the data file
        server.route("/api/LogIn/Login", call -> {
            for (JsonElement element : server.table("users")) {
                JsonObject user = element.getAsJsonObject();
                if (user.get("UserCode").getAsString().equalsIgnoreCase(call.q("pstrUserCode"))
                        && user.get("Password").getAsString().equals(call.q("pstrPassword"))) {
                    JsonObject reply = copy(user, "UserCode", "UserID", "FirstName", "LastName", "UserName");
                    reply.addProperty("Message", "Login Successful");
                    return reply;
                }
            }
            throw new AdviceServer.Refusal(400, "Invalid User Code or Password.");
        });
        server.route("/api/SelectDate/SelectCompany", call -> {
            JsonArray reply = new JsonArray();
            for (JsonElement company : server.table("companies")) {
                reply.add(copy(company.getAsJsonObject(), "CoCode", "CoName"));
            }
            return reply;
        });
        server.route("/api/SelectDate/SelectSite", call -> {
            JsonArray reply = new JsonArray();
            for (JsonElement company : server.table("companies")) {
                if (company.getAsJsonObject().get("CoCode").getAsString().equals(call.q("pstrCoCode"))) {
                    for (JsonElement site : company.getAsJsonObject().getAsJsonArray("Sites")) {
                        reply.add(copy(site.getAsJsonObject(), "SiteCode", "SiteName"));
                    }
                }
            }
            return reply;
        });
        server.route("/api/SelectDate/SelectControl", call -> {
            JsonObject site = site(server, call.q("pstrSiteCode"));
            return site == null ? new JsonArray() : site.getAsJsonArray("Periods");
        });
        // Confirms company, site and period: each must exist and belong together
        server.route("/api/SelectDate/SelectDateOk", call -> {
            JsonObject site = site(server, call.q("pstrSiteCode"));
            if (site != null && site.get("CoCode").getAsString().equals(call.q("pstrCoCode"))) {
                for (JsonElement period : site.getAsJsonArray("Periods")) {
                    if (period.getAsJsonObject().get("PKId").getAsInt() == call.qInt("pintPKId")) {
                        return message("Company, site and period selected.");
                    }
                }
            }
            throw new AdviceServer.Refusal(400, "Select a valid company, site and period.");
        });
        server.route("/api/DispatchAdvice/RegIdInsertUpdate", call -> {
            server.registrationIds.add(call.q("pStrRegId"));
            return message("Registration id saved.");
        });
    }

    static JsonObject site(AdviceServer server, String siteCode) {
        for (JsonElement company : server.table("companies")) {
            for (JsonElement site : company.getAsJsonObject().getAsJsonArray("Sites")) {
                if (site.getAsJsonObject().get("SiteCode").getAsString().equals(siteCode)) {
                    JsonObject found = site.getAsJsonObject();
                    found.addProperty("CoCode", company.getAsJsonObject().get("CoCode").getAsString());
                    return found;
                }
            }
        }
        return null;
    }

    static JsonObject message(String text) {
        JsonObject reply = new JsonObject();
        reply.addProperty("Message", text);
        return reply;
    }

    /** The named fields of a data row, as the app reads them. */
    static JsonObject copy(JsonObject row, String... fields) {
        JsonObject reply = new JsonObject();
        for (String field : fields) {
            if (row.has(field)) {
                reply.add(field, row.get(field));
            }
        }
        return reply;
    }
}
