/*
 * Routes of the stand-in server (see AdviceServer), which stands in for the real material advice
 * server: each answer is computed from stubs/data.json and the request.
 *
 * Rules of the job-work routes:
 * - Searches match the text anywhere in the name or code, ignoring case.
 * - Explosion: each posted output item's BOM rows become component rows, Qty = QtyPerSet x the
 *   output's OrderQty (or Qty), QtyToNos = Qty x the component's ConversionRatio. The BOMs are
 *   single level, so every explode type gives the same rows.
 * - Scrap: for each posted component row, scrap qty = its posted Qty x ScrapPerUnit of its BOM row
 *   (found from RelateId, the output item, and ItemId in the data file); rows with no BOM row
 *   make no scrap. One scrap row per scrap item, summed; QtyNos = Qty x its ConversionRatio.
 * - Numbering: saved advices are numbered per series, "ADVR/0001", "ADVR/0002", ...; each doc
 *   type counts on its own and the returnable issue advice has the series RMA.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

class Routes {

    static final String RETURNABLE_SERIES = "RMA";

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
        registerAdvices(server);
    }

    static void registerAdvices(final AdviceServer server) {
        server.route("/api/ReturnableIssueAdvice/GetParty", call -> {
            JsonArray reply = new JsonArray();
            for (JsonElement party : server.table("parties")) {
                if (matches(party.getAsJsonObject(), call.q("pStrSearch"), "PartyName", "PartyCode")) {
                    reply.add(copy(party.getAsJsonObject(), "PartyId", "PartyCode", "PartyName", "AbsMethod"));
                }
            }
            return reply;
        });
        server.route("/api/JWAdvice/GetExplodeTypes", call -> textValues(server.table("explodeTypes")));
        server.route("/api/ReturnableIssueAdvice/GetProcess", call -> textValues(server.table("processes")));
        // The dropdown shows TrimText (the number without spaces); picking one keeps Text and
        // puts Value, the number, into the field.
        server.route("/api/DispatchAdvice/GetVehicles", call -> {
            JsonArray reply = new JsonArray();
            for (JsonElement element : server.table("vehicles")) {
                JsonObject vehicle = element.getAsJsonObject();
                String number = vehicle.get("VehicleNo").getAsString();
                JsonObject row = new JsonObject();
                row.addProperty("Text", number + " - " + vehicle.get("Make").getAsString());
                row.addProperty("Value", number);
                row.addProperty("TrimText", number.replace(" ", ""));
                reply.add(row);
            }
            return reply;
        });
        server.route("/api/ReturnableIssueAdvice/GetItems", call -> {
            JsonArray reply = new JsonArray();
            for (JsonElement item : server.table("items")) {
                if (matchesItem(item.getAsJsonObject(), call.q("pStrSearch"))) {
                    reply.add(listed(item.getAsJsonObject()));
                }
            }
            return reply;
        });
        // Input items: those the data file allows as inputs of the doc type
        server.route("/api/JWAdvice/GetIpItems", call -> {
            String docType = docType(server, call.q("pstrDocType"));
            JsonArray reply = new JsonArray();
            for (JsonElement element : server.table("items")) {
                JsonObject item = element.getAsJsonObject();
                if (inputOf(item, docType) && matchesItem(item, call.q("pStrSearch"))) {
                    reply.add(listed(item));
                }
            }
            return reply;
        });
        // Output items: those with a BOM that the supplier works on
        server.route("/api/JWAdvice/GetOpItems", call -> {
            int supplierId = party(server, call.qInt("pintSupplierId")).get("PartyId").getAsInt();
            JsonArray reply = new JsonArray();
            for (JsonElement element : server.table("items")) {
                JsonObject item = element.getAsJsonObject();
                if (item.has("Bom") && contains(item.getAsJsonArray("Parties"), supplierId)
                        && matchesItem(item, call.q("pStrSearch"))) {
                    reply.add(listed(item));
                }
            }
            return reply;
        });
        server.route("/api/ReturnableIssueAdvice/GetItemDetails", call -> {
            JsonObject item = item(server, call.qInt("pIntItemId"));
            if (item == null) {
                throw new AdviceServer.Refusal(400, "No Records Found!");
            }
            JsonObject reply = copy(item, "ItemId", "KCFlag", "Rate", "Unit", "AltUnit", "UnitId", "RUnitId", "AltUnitId",
                    "ConversionRatio", "UOMRatio");
            // Rate is per rate unit; NetRate is per main unit
            reply.addProperty("NetRate", round(num(item, "Rate") * num(item, "UOMRatio"), 2));
            return reply;
        });
        // The posted input rows as component rows: quantities and rate as entered, the rest from
        // the item
        server.route("/api/JWAdvice/GetInputComponents", call -> {
            String docType = docType(server, call.q("pstrDocType"));
            party(server, call.qInt("pintSupplierId"));
            JsonArray inputs = list(field(object(call.body), "ipItem"));
            if (inputs.size() == 0) {
                throw new AdviceServer.Refusal(400, "Add at least one input item.");
            }
            JsonArray reply = new JsonArray();
            for (JsonElement element : inputs) {
                JsonObject input = object(element);
                JsonObject item = postedItem(server, input);
                if (!inputOf(item, docType)) {
                    throw new AdviceServer.Refusal(400, "Item " + item.get("ItemCode").getAsString() + " is not an input item of " + docType + " advices.");
                }
                double qty = quantity(item, input, "OrderQty");
                double altQty = num(input, "QtyNos") > 0 ? num(input, "QtyNos") : qty * num(item, "ConversionRatio");
                double rate = num(input, "ItemRate") > 0 ? num(input, "ItemRate") : num(item, "Rate");
                JsonObject row = component(item, qty, altQty, rate);
                row.addProperty("sLevel", 0);
                addText(row, "ProcessDesc", field(input, "Process"));
                addText(row, "ItmRemarks", field(input, "Remarks"));
                reply.add(row);
            }
            return reply;
        });
        server.route("/api/JWAdvice/GetComponents", call -> {
            docType(server, call.q("pstrDocType"));
            party(server, call.qInt("pintSupplierId"));
            JsonArray outputs = list(call.body);
            if (outputs.size() == 0) {
                throw new AdviceServer.Refusal(400, "Add at least one output item.");
            }
            JsonArray reply = new JsonArray();
            for (JsonElement element : outputs) {
                JsonObject output = object(element);
                JsonObject product = postedItem(server, output);
                if (!product.has("Bom")) {
                    throw new AdviceServer.Refusal(400, "Item " + product.get("ItemCode").getAsString() + " has no bill of materials.");
                }
                double sets = num(output, "OrderQty") > 0 ? num(output, "OrderQty") : quantity(product, output, "Qty");
                for (JsonElement line : product.getAsJsonArray("Bom")) {
                    reply.add(exploded(server, product, line.getAsJsonObject(), sets, field(output, "Process")));
                }
            }
            return reply;
        });
        server.route("/api/JWAdvice/GetScrapItems", call -> {
            docType(server, call.q("pstrDocType"));
            int supplierId = party(server, call.qInt("pintSupplierId")).get("PartyId").getAsInt();
            Map<Integer, Double> scrapQty = new LinkedHashMap<Integer, Double>();
            for (JsonElement element : list(field(object(call.body), "IpItem"))) {
                JsonObject component = object(element);
                JsonObject line = bomLine(item(server, (int) num(component, "RelateId")), (int) num(component, "ItemId"));
                if (line != null && line.has("ScrapItemId")) {
                    int scrapId = line.get("ScrapItemId").getAsInt();
                    double qty = num(component, "Qty") * num(line, "ScrapPerUnit");
                    scrapQty.put(scrapId, (scrapQty.containsKey(scrapId) ? scrapQty.get(scrapId) : 0) + qty);
                }
            }
            JsonArray reply = new JsonArray();
            for (Map.Entry<Integer, Double> entry : scrapQty.entrySet()) {
                JsonObject scrap = item(server, entry.getKey());
                double qty = round(entry.getValue(), 3);
                double qtyNos = round(qty * num(scrap, "ConversionRatio"), 3);
                JsonObject row = copy(scrap, "ItemDesc", "KCFlag", "UOMRatio");
                row.add("ItemCode", scrap.get("ItemId"));
                row.add("ItemCodeStr", scrap.get("ItemCode"));
                row.add("ScrapItemId", scrap.get("ItemId"));
                row.add("UOMId", scrap.get("UnitId"));
                row.add("RUOMId", scrap.get("RUnitId"));
                row.add("AltUnit", scrap.get("AltUnitId"));
                row.add("ConvRatio", scrap.get("ConversionRatio"));
                row.add("ItemRate", scrap.get("Rate"));
                row.addProperty("NetRate", round(num(scrap, "Rate") * num(scrap, "UOMRatio"), 2));
                row.addProperty("Qty", qty);
                row.addProperty("QtyNos", qtyNos);
                row.addProperty("ScrapQty", qty);
                row.addProperty("ScrapGenerated", qty);
                row.addProperty("ChallanQty", qty);
                row.addProperty("ChallanQtyNos", qtyNos);
                row.addProperty("CalcAltQty", qtyNos);
                row.addProperty("SupplierId", supplierId);
                reply.add(row);
            }
            return reply;
        });
        server.route("/api/JWAdvice/JWAdviceEntry_Insert", call -> {
            String docType = docType(server, call.q("pStrDocType"));
            party(server, call.qInt("pIntSupplierId"));
            JsonObject body = object(call.body);
            if (list(field(body, "pLstAdviceVM")).size() == 0) {
                throw new AdviceServer.Refusal(400, "The advice has no items.");
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("AdviceNo", server.keep(docType, saved(call, body)));
            return reply;
        });
        server.route("/api/ReturnableIssueAdvice/AdviceEntry", call -> {
            JsonObject body = object(call.body);
            party(server, (int) num(body, "PartyId"));
            if (list(field(body, "Items")).size() == 0) {
                throw new AdviceServer.Refusal(400, "The advice has no items.");
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("AdviceNo", server.keep(RETURNABLE_SERIES, saved(call, body)));
            return reply;
        });
    }

    /** One BOM row of an output item exploded for that many sets. */
    static JsonObject exploded(AdviceServer server, JsonObject product, JsonObject line, double sets, JsonElement process) {
        JsonObject item = item(server, line.get("ItemId").getAsInt());
        double perSet = num(line, "QtyPerSet");
        double qty = perSet * sets;
        double ratio = num(item, "ConversionRatio");
        JsonObject row = component(item, qty, qty * ratio, num(item, "Rate"));
        row.addProperty("sLevel", 1);
        row.addProperty("QtyPerSet", perSet);
        row.addProperty("NosPerSet", round(perSet * ratio, 3));
        row.add("RelateId", product.get("ItemId"));
        row.add("RelateCode", product.get("ItemCode"));
        row.add("OldRelateCode", product.get("OldItemCode"));
        row.add("RelateDesc", product.get("ItemDesc"));
        row.add("ProductId", product.get("ItemId"));
        row.add("ProductCode", product.get("ItemCode"));
        row.add("OldProductCode", product.get("OldItemCode"));
        row.add("ProductDesc", product.get("ItemDesc"));
        addText(row, "ProcessDesc", process);
        row.addProperty("ItmRemarks", "");
        if (line.has("ScrapItemId")) {
            JsonObject scrap = item(server, line.get("ScrapItemId").getAsInt());
            double scrapPerSet = perSet * num(line, "ScrapPerUnit");
            double scrapRatio = num(scrap, "ConversionRatio");
            row.add("ScrapItemId", scrap.get("ItemId"));
            row.add("ScrapItemCode", scrap.get("ItemCode"));
            row.add("ScrapItemDesc", scrap.get("ItemDesc"));
            row.add("ScrapUnit", scrap.get("UnitId"));
            row.add("ScrapUnitDesc", scrap.get("Unit"));
            row.addProperty("ScrapQtyPerSet", round(scrapPerSet, 3));
            row.addProperty("ScrapQtyToNosPerSet", round(scrapPerSet * scrapRatio, 3));
            row.addProperty("ScrapQty", round(scrapPerSet * sets, 3));
            row.addProperty("ScrapQtyToNos", round(scrapPerSet * sets * scrapRatio, 3));
            row.addProperty("ScrapCumQty", round(scrapPerSet * sets, 3));
            row.addProperty("ScrapCumQtyToNos", round(scrapPerSet * sets * scrapRatio, 3));
        }
        return row;
    }

    /** A component row of an item: its data, the quantities and the rate given. */
    static JsonObject component(JsonObject item, double qty, double altQty, double rate) {
        JsonObject row = copy(item, "ItemId", "ItemCode", "OldItemCode", "ItemDesc", "KCFlag", "ChHeading");
        row.addProperty("Qty", round(qty, 3));
        row.addProperty("QtyToNos", round(altQty, 3));
        row.addProperty("CummQty", round(qty, 3));
        row.addProperty("CummNos", round(altQty, 3));
        row.addProperty("ChallanQty", round(qty, 3));
        row.addProperty("ChallanQtyNos", round(altQty, 3));
        row.addProperty("ItemRate", round(rate, 2));
        row.add("ConvRatio", item.get("ConversionRatio"));
        row.add("MainUnit", item.get("Unit"));
        row.add("AltUnit", item.get("AltUnit"));
        row.add("UOM", item.get("UnitId"));
        row.add("AltUOM", item.get("AltUnitId"));
        row.addProperty("Length", 0);
        row.addProperty("Width", 0);
        row.addProperty("Thickness", 0);
        return row;
    }

    /** What a saved advice keeps: the call's query parameters, then AdviceNo and the body. */
    static JsonObject saved(AdviceServer.Call call, JsonObject body) {
        JsonObject advice = new JsonObject();
        for (Map.Entry<String, String> parameter : call.query.entrySet()) {
            advice.addProperty(parameter.getKey(), parameter.getValue());
        }
        advice.add("Body", body);
        return advice;
    }

    static JsonArray textValues(JsonArray table) {
        JsonArray reply = new JsonArray();
        for (JsonElement row : table) {
            reply.add(copy(row.getAsJsonObject(), "Text", "Value"));
        }
        return reply;
    }

    /** An item as the search lists show it. */
    static JsonObject listed(JsonObject item) {
        return copy(item, "ItemId", "ItemCode", "OldItemCode", "ItemDesc", "KCFlag");
    }

    static boolean matchesItem(JsonObject item, String text) {
        return matches(item, text, "ItemCode", "ItemDesc", "OldItemCode");
    }

    static boolean matches(JsonObject row, String text, String... fields) {
        String wanted = text.trim().toLowerCase();
        for (String name : fields) {
            if (row.has(name) && row.get(name).getAsString().toLowerCase().contains(wanted)) {
                return true;
            }
        }
        return false;
    }

    static boolean inputOf(JsonObject item, String docType) {
        for (JsonElement allowed : item.getAsJsonArray("DocTypes")) {
            if (allowed.getAsString().equals(docType)) {
                return true;
            }
        }
        return false;
    }

    static boolean contains(JsonArray ids, int id) {
        if (ids != null) {
            for (JsonElement element : ids) {
                if (element.getAsInt() == id) {
                    return true;
                }
            }
        }
        return false;
    }

    static JsonObject item(AdviceServer server, int itemId) {
        for (JsonElement item : server.table("items")) {
            if (item.getAsJsonObject().get("ItemId").getAsInt() == itemId) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    /** The item a posted row names by ItemId; refuses an unknown one. */
    static JsonObject postedItem(AdviceServer server, JsonObject row) {
        JsonObject item = item(server, (int) num(row, "ItemId"));
        if (item == null) {
            throw new AdviceServer.Refusal(400, "Unknown item " + field(row, "ItemId") + ".");
        }
        return item;
    }

    /** A posted quantity; refuses one that is missing or not above zero. */
    static double quantity(JsonObject item, JsonObject row, String name) {
        double qty = num(row, name);
        if (qty <= 0) {
            throw new AdviceServer.Refusal(400, "Quantity of " + item.get("ItemCode").getAsString() + " should be greater than 0.");
        }
        return qty;
    }

    static JsonObject bomLine(JsonObject product, int componentId) {
        if (product != null && product.has("Bom")) {
            for (JsonElement line : product.getAsJsonArray("Bom")) {
                if (line.getAsJsonObject().get("ItemId").getAsInt() == componentId) {
                    return line.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** The party with that id; refuses an unknown one. */
    static JsonObject party(AdviceServer server, int partyId) {
        for (JsonElement party : server.table("parties")) {
            if (party.getAsJsonObject().get("PartyId").getAsInt() == partyId) {
                return party.getAsJsonObject();
            }
        }
        throw new AdviceServer.Refusal(400, "Select a valid party.");
    }

    /** The doc type as the data file spells it; refuses an unknown one. */
    static String docType(AdviceServer server, String docType) {
        for (JsonElement known : server.table("docTypes")) {
            String code = known.getAsJsonObject().get("DocType").getAsString();
            if (code.equalsIgnoreCase(docType.trim())) {
                return code;
            }
        }
        throw new AdviceServer.Refusal(400, "Unknown document type " + docType + ".");
    }

    /** A field of a posted object, its name matched ignoring case as the real server binds. */
    static JsonElement field(JsonObject row, String name) {
        for (Map.Entry<String, JsonElement> entry : row.entrySet()) {
            if (entry.getKey().equalsIgnoreCase(name) && !entry.getValue().isJsonNull()) {
                return entry.getValue();
            }
        }
        return null;
    }

    static double num(JsonObject row, String name) {
        JsonElement value = field(row, name);
        if (value == null || !value.isJsonPrimitive()) {
            return 0;
        }
        try {
            return value.getAsDouble();
        } catch (NumberFormatException e) {
            throw new AdviceServer.Refusal(400, name + " must be a number.");
        }
    }

    static JsonObject object(JsonElement element) {
        if (element == null || !element.isJsonObject()) {
            throw new AdviceServer.Refusal(400, "A JSON object was expected.");
        }
        return element.getAsJsonObject();
    }

    /** A posted list; a missing one is empty. */
    static JsonArray list(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return new JsonArray();
        }
        if (!element.isJsonArray()) {
            throw new AdviceServer.Refusal(400, "A JSON list was expected.");
        }
        return element.getAsJsonArray();
    }

    static void addText(JsonObject row, String name, JsonElement text) {
        row.addProperty(name, text == null ? "" : text.getAsString());
    }

    static double round(double value, int places) {
        return java.math.BigDecimal.valueOf(value).setScale(places, java.math.RoundingMode.HALF_UP).doubleValue();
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
