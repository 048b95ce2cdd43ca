// Stand-in for the CVC app's real backend, which can't be had here: the seed data (geo tree, areas,
// kit stations, centres, form indicators, organisations, designations, users, members), checked for
// consistency when it is loaded, with the look-ups the routes in StubServer need.
package stubserver;

import com.google.gson.*;

import java.io.Reader;
import java.util.*;

final class StubData {
    static final List<String> LEVELS = List.of("Division", "District", "Tehsil", "UC");

    final JsonObject appVersion;
    final Map<String, JsonObject> geo = new LinkedHashMap<>();          // Code -> item
    final Map<Integer, JsonObject> indicators = new LinkedHashMap<>();  // Id -> flat indicator
    final Map<Integer, String> formNames = new LinkedHashMap<>();
    final List<JsonObject> areas, kitStations, centers, organizations, designations, users;
    final List<JsonObject> members;                                     // mutable, guarded by StubServer

    StubData(Reader reader) {
        JsonObject root = JsonParser.parseReader(reader).getAsJsonObject();
        appVersion = root.getAsJsonObject("appVersion");
        for (JsonObject g : list(root, "geo")) {
            if (geo.put(str(g, "Code"), g) != null) fail("duplicate geo code " + str(g, "Code"));
        }
        for (JsonObject f : list(root, "forms")) formNames.put(f.get("FormId").getAsInt(), str(f, "FormName"));
        for (JsonObject i : list(root, "indicators")) {
            if (indicators.put(i.get("Id").getAsInt(), i) != null) fail("duplicate indicator id " + i.get("Id"));
        }
        areas = list(root, "areas");
        kitStations = list(root, "kitStations");
        centers = list(root, "centers");
        organizations = list(root, "organizations");
        designations = list(root, "designations");
        users = list(root, "users");
        members = list(root, "members");
        validate();
    }

    // ---------------------------------------------------------------- look-ups

    List<JsonObject> geoOfType(String type) {
        return geo.values().stream().filter(g -> str(g, "Type").equals(type)).toList();
    }

    List<JsonObject> children(String parentCode, String type) {
        return geoOfType(type).stream().filter(g -> str(g, "ParentCode").equals(parentCode)).toList();
    }

    /** Items of a level on the same branch as code: under it, or above it. Empty code: all. */
    List<JsonObject> lineage(String code, String type) {
        return geoOfType(type).stream()
                .filter(g -> str(g, "Code").startsWith(code) || code.startsWith(str(g, "Code"))).toList();
    }

    /** The geo item a UC name (or code) stands for inside a tehsil, or null. */
    JsonObject ucByName(String tehsilCode, String ucName) {
        String n = ucName.trim();
        return children(tehsilCode, "UC").stream()
                .filter(u -> str(u, "Name").equalsIgnoreCase(n) || str(u, "Code").equals(n))
                .findFirst().orElse(null);
    }

    /** The deepest non-empty geo code of a user (UC, tehsil, district, division), "" for province. */
    static String scopeCode(JsonObject user) {
        for (String k : List.of("ucCode", "tehsilCode", "districtCode", "divisionCode")) {
            if (!str(user, k).isEmpty()) return str(user, k);
        }
        return "";
    }

    JsonObject user(String userName) {
        return users.stream().filter(u -> str(u, "userName").equalsIgnoreCase(userName)).findFirst().orElse(null);
    }

    /** Top-level indicators of a form, ordered, each with options and sub-indicators nested. */
    JsonArray indicatorTree(int formId) {
        JsonArray out = new JsonArray();
        indicators.values().stream()
                .filter(i -> !i.has("ParentIndicatorId") && i.get("FormId").getAsInt() == formId)
                .sorted(Comparator.comparing((JsonObject i) -> str(i, "IndicatorCategory")).thenComparingInt(i -> i.get("OrderNo").getAsInt()))
                .forEach(i -> out.add(expand(i)));
        return out;
    }

    private JsonObject expand(JsonObject flat) {
        JsonObject o = flat.deepCopy();
        int id = o.get("Id").getAsInt();
        JsonArray subs = new JsonArray();
        indicators.values().stream()
                .filter(c -> c.has("ParentIndicatorId") && c.get("ParentIndicatorId").getAsInt() == id)
                .sorted(Comparator.comparingInt(c -> c.get("OrderNo").getAsInt()))
                .forEach(c -> subs.add(expand(c)));
        JsonArray options = new JsonArray();
        for (JsonElement e : o.has("optionList") ? o.getAsJsonArray("optionList") : new JsonArray()) {
            JsonObject opt = e.getAsJsonObject().deepCopy();
            opt.addProperty("ParentIndicatorId", id);
            if (!opt.has("InputType")) opt.addProperty("InputType", "");
            options.add(opt);
        }
        o.add("optionList", options);
        o.add("SubIndicatorListDTOs", subs);
        o.addProperty("HavingSubIndicator", subs.size() > 0);
        for (String k : List.of("Comments", "Isrequired")) if (!o.has(k)) o.addProperty(k, false);
        for (String k : List.of("CommentsForOptionList", "SubIndicatorForOptionList")) if (!o.has(k)) o.addProperty(k, 0);
        if (!o.has("SubIndicatorDependency")) o.addProperty("SubIndicatorDependency", "");
        return o;
    }

    // ---------------------------------------------------------------- consistency checks

    private void validate() {
        for (JsonObject g : geo.values()) {
            String code = str(g, "Code"), type = str(g, "Type");
            int level = LEVELS.indexOf(type);
            if (level < 0) fail("geo " + code + ": bad Type " + type);
            if (level == 0 && !code.contains("0")) fail("division code " + code + " must contain 0");
            if (level > 0) {
                JsonObject parent = geo.get(str(g, "ParentCode"));
                if (parent == null || !str(parent, "Type").equals(LEVELS.get(level - 1)) || !code.startsWith(str(parent, "Code")))
                    fail("geo " + code + ": ParentCode must be a " + LEVELS.get(level - 1) + " code that prefixes it");
            }
            for (JsonObject other : geo.values()) {   // a parent code may appear only in its own branch
                String oc = str(other, "Code");
                if (oc.contains(code) && !oc.startsWith(code)) fail("geo code " + code + " appears inside " + oc);
            }
        }
        Set<String> ucNames = new HashSet<>();
        for (JsonObject uc : geoOfType("UC")) {
            if (!ucNames.add(str(uc, "ParentCode") + "|" + str(uc, "Name").toLowerCase()))
                fail("UC name " + str(uc, "Name") + " repeats within its tehsil");
        }
        Set<String> areaIds = new HashSet<>();
        for (JsonObject a : areas) {
            if (!isType(str(a, "UCCode"), "UC")) fail("area " + str(a, "Id") + ": unknown UC");
            if (!areaIds.add(str(a, "Id"))) fail("duplicate area id " + str(a, "Id"));
        }
        for (JsonObject k : kitStations) if (!areaIds.contains(str(k, "AreaId"))) fail("kit station " + str(k, "Id") + ": unknown area");
        for (JsonObject c : centers) if (!isType(str(c, "DistrictCode"), "District")) fail("centre " + c.get("ID") + ": unknown district");
        Set<Integer> optionIds = new HashSet<>();
        for (JsonObject i : indicators.values()) {
            int id = i.get("Id").getAsInt();
            Set<Integer> own = new HashSet<>();
            for (JsonElement e : i.has("optionList") ? i.getAsJsonArray("optionList") : new JsonArray()) {
                JsonObject opt = e.getAsJsonObject();
                if (!optionIds.add(opt.get("Id").getAsInt())) fail("duplicate option id " + opt.get("Id"));
                own.add(opt.get("Id").getAsInt());
                if (str(i, "Type").equalsIgnoreCase("edittext") && (str(opt, "Label").isEmpty() || str(opt, "InputType").isEmpty()))
                    fail("edittext indicator " + id + ": every option needs Label and InputType");
            }
            for (String k : List.of("CommentsForOptionList", "SubIndicatorForOptionList")) {
                if (i.has(k) && !own.contains(i.get(k).getAsInt())) fail("indicator " + id + ": " + k + " is not one of its options");
            }
            if (i.has("ParentIndicatorId")) {
                JsonObject p = indicators.get(i.get("ParentIndicatorId").getAsInt());
                if (p == null || p.has("ParentIndicatorId")) fail("indicator " + id + ": parent must be a top-level indicator");
                if (!i.has("FormId")) i.add("FormId", p.get("FormId"));
            } else if (!formNames.containsKey(i.get("FormId").getAsInt()) || str(i, "IndicatorCategory").isEmpty()) {
                fail("indicator " + id + ": needs a known FormId and an IndicatorCategory");
            }
            if (!i.has("OrderNo")) i.addProperty("OrderNo", 0);
        }
        Set<String> orgIds = new HashSet<>();
        organizations.forEach(o -> orgIds.add(str(o, "id")));
        for (JsonObject d : designations) if (!orgIds.contains(str(d, "organizationId"))) fail("designation " + str(d, "name") + ": unknown organisation");
        for (JsonObject u : users) {
            String scope = scopeCode(u);
            String level = scope.isEmpty() ? "Province" : str(geo.getOrDefault(scope, new JsonObject()), "Type");
            if (!level.equals(str(u, "userLVL"))) fail("user " + str(u, "userName") + ": userLVL must be " + level);
            for (String k : List.of("divisionCode", "districtCode", "tehsilCode")) {
                if (!scope.isEmpty() && !str(u, k).isEmpty() && !scope.startsWith(str(u, k))) fail("user " + str(u, "userName") + ": " + k + " off branch");
            }
        }
        for (JsonObject m : members) if (!isType(str(m, "ucCode"), "UC")) fail("member " + str(m, "id") + ": unknown UC");
    }

    boolean isType(String code, String type) {
        JsonObject g = geo.get(code);
        return g != null && str(g, "Type").equals(type);
    }

    // ---------------------------------------------------------------- JSON helpers

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static List<JsonObject> list(JsonObject root, String key) {
        List<JsonObject> out = new ArrayList<>();
        if (root.has(key)) root.getAsJsonArray(key).forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }

    private static void fail(String message) {
        throw new IllegalStateException("stub data: " + message);
    }
}
