// Stand-in for the CVC app's real backend, which can't be had here: a small HTTP server on
// 127.0.0.1 that serves the routes of the app's SearchAPI from the seed data in StubData, issues
// tokens at login, and keeps submitted forms and registered members in memory.
package stubserver;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.BiFunction;
import java.util.function.Predicate;
import java.util.stream.Stream;

import static stubserver.StubData.str;

public final class StubServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final int MAX_BODY = 32 * 1024 * 1024;
    private static final String FORM_INDICATORS = "immunizationdata/getformsindicatorbyformid/";

    private record Req(String method, String path, Map<String, String> query, byte[] body, String auth) {
        String q(String key) { return query.getOrDefault(key.toLowerCase(Locale.ROOT), ""); }
    }
    private record Reply(int status, JsonObject body) {}
    private record Route(String method, boolean auth, BiFunction<Req, JsonObject, Reply> handler) {}
    private static final class Refusal extends RuntimeException {
        final int status;
        Refusal(int status, String message) { super(message); this.status = status; }
    }

    private final StubData data;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();   // token -> userName
    private final List<JsonObject> forms = new ArrayList<>();               // guarded by this
    private final SecureRandom random = new SecureRandom();
    private volatile String appVersion;
    private int nextFormId = 1, nextMemberId;
    private HttpServer server;
    private ExecutorService pool;

    /** Loads the bundled seed data /stubserver/data.json. */
    public StubServer() {
        this(new InputStreamReader(Objects.requireNonNull(StubServer.class.getResourceAsStream("/stubserver/data.json"),
                "resource /stubserver/data.json"), StandardCharsets.UTF_8));
    }

    /** Loads the seed data from a file of the same shape as the bundled data.json. */
    public StubServer(Path dataFile) throws IOException {
        this(Files.newBufferedReader(dataFile, StandardCharsets.UTF_8));
    }

    private StubServer(Reader reader) {
        try (reader) {
            data = new StubData(reader);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        appVersion = str(data.appVersion, "CVCApp");
        nextMemberId = 1 + data.members.stream().mapToInt(m -> Integer.parseInt("0" + digits(str(m, "id")))).max().orElse(0);
        defineRoutes();
    }

    // ---------------------------------------------------------------- lifecycle and test helpers

    /** Binds 127.0.0.1 on the port (0 = any free one) and returns the bound port. */
    public synchronized int start(int port) {
        if (server != null) throw new IllegalStateException("already started");
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        pool = Executors.newFixedThreadPool(4, r -> { Thread t = new Thread(r, "stub-server"); t.setDaemon(true); return t; });
        server.setExecutor(pool);
        server.createContext("/", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        pool.shutdownNow();
        server = null;
    }

    /** Copies of every stored form, in arrival order, each with ServerId, UserName and ReceivedAt. */
    public synchronized List<JsonObject> submittedForms() {
        return forms.stream().map(JsonObject::deepCopy).toList();
    }

    /** Copies of the members registered in a UC. */
    public synchronized List<JsonObject> members(String ucCode) {
        return data.members.stream().filter(m -> str(m, "ucCode").equals(ucCode)).map(JsonObject::deepCopy).toList();
    }

    /** The version AppVersion reports as CVCApp and App_Version (the app expects "1.0.1"). */
    public void setAppVersion(String version) {
        appVersion = version;
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StubServer stub = args.length > 1 ? new StubServer(Path.of(args[1])) : new StubServer();
        int bound = stub.start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(stub::stop));
        System.out.println("CVC stub server listening on http://127.0.0.1:" + bound + "/api/");
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- routes

    private void defineRoutes() {
        route("GET", false, "common/appversion", (q, u) -> appVersionReply());
        route("POST", false, "token", (q, u) -> login(q));
        route("GET", true, "common/getdivision", (q, u) -> geoList(data.geoOfType("Division")));
        route("GET", true, "common/getalldistrict", (q, u) -> geoList(data.geoOfType("District")));
        route("GET", true, "common/getalltehsil", (q, u) -> geoList(data.geoOfType("Tehsil")));
        route("GET", true, "common/getdistrict", (q, u) -> geoList(data.children(q.q("Code"), "District")));
        route("GET", true, "common/gettehsil", (q, u) -> geoList(data.children(q.q("Code"), "Tehsil")));
        route("GET", true, "common/getdivisionlist", (q, u) -> geoList(data.lineage(q.q("geoLevel"), "Division")));
        route("GET", true, "common/getdistrictlist", (q, u) -> geoList(data.lineage(q.q("geoLevel"), "District")));
        route("GET", true, "common/gettehsillist", (q, u) -> geoList(data.lineage(q.q("geoLevel"), "Tehsil")));
        route("GET", true, "common/getuc", (q, u) -> ucs(q));
        route("GET", true, "common/getareas", (q, u) -> areas(q));
        route("GET", true, "common/getkitstations", (q, u) ->
                errRes(filter(data.kitStations, k -> str(k, "AreaId").equals(q.q("id")), "Id", "TeamName")));
        route("GET", true, "common/gellallcenters", (q, u) -> errRes(filter(data.centers, c -> true)));
        route("GET", true, "common/centers", (q, u) -> errRes(filter(data.centers, c -> inUserDistrict(u, str(c, "DistrictCode")))));
        route("GET", true, "common/getcentersbydistrictcode", (q, u) ->
                errRes(filter(data.centers, c -> str(c, "DistrictCode").equals(q.q("DistrictCode")))));
        route("GET", true, FORM_INDICATORS + "{id}", (q, u) -> indicators(q));
        route("POST", true, "immunizationdata/addformsindicator", this::saveForm);
        route("GET", true, "immunizationdata/getindicatorscount", (q, u) -> formCounts(u));
        route("GET", true, "auth/mobgetusers", (q, u) -> ok(membersOf(q.q("UCCode"))));
        route("DELETE", true, "auth/deleteuserbyid", this::deleteMember);
        route("POST", true, "auth/mobregister", this::register);
        route("GET", true, "common/getorganization", (q, u) -> ok(envelope("data", filter(data.organizations, o -> true, "id", "name"))));
        route("GET", true, "common/gettype", (q, u) -> ok(envelope("data", filter(data.designations,
                d -> str(d, "userlevel").equalsIgnoreCase(q.q("userlevel"))
                        && (q.q("Organization").isEmpty() || str(d, "organizationId").equals(q.q("Organization"))), "id", "name"))));
    }

    private void route(String method, boolean auth, String path, BiFunction<Req, JsonObject, Reply> handler) {
        routes.put(path, new Route(method, auth, handler));
    }

    private void handle(HttpExchange ex) {
        Reply reply;
        try {
            Req req = request(ex);
            String key = req.path.startsWith(FORM_INDICATORS) ? FORM_INDICATORS + "{id}" : req.path;
            Route route = routes.get(key);
            if (route == null) throw new Refusal(404, "No route for " + ex.getRequestURI().getPath());
            if (!route.method.equals(req.method)) throw new Refusal(405, req.method + " is not allowed here; use " + route.method);
            JsonObject user = null;
            if (route.auth && (user = authenticate(req.auth)) == null)
                throw new Refusal(401, "Authorization has been denied for this request.");
            reply = route.handler.apply(req, user);
        } catch (Refusal r) {
            reply = new Reply(r.status, obj("data", new JsonArray(), "isException", true, "messages", r.getMessage(), "Message", r.getMessage()));
        } catch (RuntimeException | IOException e) {
            reply = new Reply(500, obj("isException", true, "messages", "Server error: " + e));
        }
        byte[] out = GSON.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        try (ex) {
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(reply.status, out.length);
            try (OutputStream os = ex.getResponseBody()) { os.write(out); }
        } catch (IOException ignored) {
            // the client went away
        }
    }

    /** Route key: decoded path, lower case, without an /api prefix and without surrounding '/'. */
    private static Req request(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().toLowerCase(Locale.ROOT).replaceAll("/+", "/");
        path = path.replaceAll("^/|/$", "");
        if (path.equals("api") || path.startsWith("api/")) path = path.substring(3).replaceAll("^/", "");
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            body = in.readNBytes(MAX_BODY + 1);
        }
        if (body.length > MAX_BODY) throw new Refusal(413, "Request body too large");
        return new Req(ex.getRequestMethod().toUpperCase(Locale.ROOT), path,
                parseForm(ex.getRequestURI().getRawQuery()), body, ex.getRequestHeaders().getFirst("Authorization"));
    }

    /** Parses a=b&c=d (query string or form body); keys lower-cased, values URL-decoded. */
    private static Map<String, String> parseForm(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                out.putIfAbsent(URLDecoder.decode(k, StandardCharsets.UTF_8).toLowerCase(Locale.ROOT),
                        URLDecoder.decode(v, StandardCharsets.UTF_8));
            } catch (IllegalArgumentException e) {
                throw new Refusal(400, "Badly encoded parameter " + k);
            }
        }
        return out;
    }

    /** The user behind an Authorization header ("Bearer <t>", "Bearer Bearer <t>" or "<t>"), or null. */
    private JsonObject authenticate(String header) {
        String t = header == null ? "" : header.trim();
        while (t.regionMatches(true, 0, "Bearer ", 0, 7)) t = t.substring(7).trim();
        String userName = t.isEmpty() ? null : tokens.get(t);
        return userName == null ? null : data.user(userName);
    }

    // ---------------------------------------------------------------- handlers

    private Reply appVersionReply() {
        JsonObject res = data.appVersion.deepCopy();
        res.addProperty("CVCApp", appVersion);
        res.addProperty("App_Version", appVersion);
        return ok(obj("err", "", "res", res));
    }

    private Reply login(Req q) {
        Map<String, String> form = parseForm(new String(q.body, StandardCharsets.UTF_8));
        if (!"password".equals(form.get("grant_type")))
            return new Reply(400, oauthError("unsupported_grant_type", "The grant_type must be \"password\"."));
        JsonObject u = data.user(form.getOrDefault("username", "").trim());
        if (u == null || !str(u, "password").equals(form.getOrDefault("password", "")))
            return new Reply(400, oauthError("invalid_grant", "The user name or password is incorrect."));
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        String token = HexFormat.of().formatHex(bytes);
        tokens.put(token, str(u, "userName"));

        JsonObject user = u.deepCopy();
        for (String k : List.of("password", "formIds", "name")) user.remove(k);
        String fullName = (str(u, "firstName") + " " + str(u, "lastName")).trim();
        obj(user, "fullName", fullName, "normalizedUserName", str(u, "userName").toUpperCase(Locale.ROOT),
                "normalizedEmail", str(u, "email").toUpperCase(Locale.ROOT), "geolvl", StubData.scopeCode(u),
                "accessFailedCount", 0, "emailConfirmed", true, "phoneNumberConfirmed", true,
                "lockoutEnabled", false, "twoFactorEnabled", false);
        for (String k : List.of("facilityCode", "concurrencyStamp", "securityStamp")) if (!user.has(k)) user.addProperty(k, "");
        JsonArray roles = new JsonArray();
        for (JsonElement f : u.getAsJsonArray("formIds"))
            roles.add(obj("name", data.formNames.getOrDefault(f.getAsInt(), "Form " + f), "formId", f.getAsInt()));
        return ok(obj("access_token", token, "token_type", "bearer",
                "expiration", LocalDateTime.now().plusDays(1).truncatedTo(ChronoUnit.SECONDS).toString(),
                "name", str(u, "name").isEmpty() ? fullName : str(u, "name"), "UserName", str(u, "userName"),
                "Id", str(u, "id"), "districtCode", str(u, "districtCode"), "role", str(u, "role"),
                "userrole", roles, "user", user, "isException", false, "messages", ""));
    }

    private static JsonObject oauthError(String error, String description) {
        return obj("error", error, "error_description", description, "errorDescription", description,
                "isException", true, "messages", description);
    }

    private static Reply geoList(List<JsonObject> items) {
        return ok(envelope("res", filter(items, g -> true, "Code", "id", "Name", "Type", "ParentCode")));
    }

    /** GetUC?TehsilCode= answers NewUCModel (err/res of UCName/Id); GetUC?geoLevel= answers UCModel (data of code/id/name/lvl). */
    private Reply ucs(Req q) {
        boolean byTehsil = q.query.containsKey("tehsilcode");
        JsonArray list = new JsonArray();
        for (JsonObject uc : byTehsil ? data.children(q.q("TehsilCode"), "UC") : data.lineage(q.q("geoLevel"), "UC")) {
            list.add(byTehsil ? obj("UCName", str(uc, "Name"), "Id", uc.get("id"))
                    : obj("code", str(uc, "Code"), "id", uc.get("id"), "name", str(uc, "Name"), "lvl", "UC"));
        }
        return byTehsil ? errRes(list) : ok(envelope("data", list));
    }

    private Reply areas(Req q) {
        JsonObject uc = data.ucByName(q.q("tehsilCode"), q.q("ucName"));
        return errRes(filter(data.areas, a -> uc != null && str(a, "UCCode").equals(str(uc, "Code")), "Id", "Area"));
    }

    private static boolean inUserDistrict(JsonObject user, String districtCode) {
        String district = str(user, "districtCode");
        return district.isEmpty() ? districtCode.startsWith(str(user, "divisionCode")) : district.equals(districtCode);
    }

    private Reply indicators(Req q) {
        String id = q.path.substring(FORM_INDICATORS.length());
        return ok(envelope("Data", id.matches("\\d{1,9}") ? data.indicatorTree(Integer.parseInt(id)) : new JsonArray()));
    }

    /** Stores a submitted form for the token's user; a re-sent form (same local id, FormId and visit times) replaces its copy. */
    private synchronized Reply saveForm(Req q, JsonObject user) {
        JsonObject form = parseObject(q.body);
        if (!str(form, "FormId").matches("\\d{1,9}") || !data.formNames.containsKey(form.get("FormId").getAsInt()))
            throw new Refusal(400, "FormId must be one of " + data.formNames.keySet());
        if (form.has("formsIndicatorDetailDTOs") && !form.get("formsIndicatorDetailDTOs").isJsonArray())
            throw new Refusal(400, "formsIndicatorDetailDTOs must be a list");
        String userName = str(user, "userName");
        int serverId = nextFormId;
        if (form.has("id")) {
            for (Iterator<JsonObject> it = forms.iterator(); it.hasNext(); ) {
                JsonObject f = it.next();
                if (str(f, "UserName").equals(userName) && Stream.of("id", "FormId", "VisitStartDate", "VisitEndDate")
                        .allMatch(k -> str(f, k).equals(str(form, k)))) {
                    serverId = f.get("ServerId").getAsInt();
                    it.remove();
                }
            }
        }
        if (serverId == nextFormId) nextFormId++;
        JsonObject stored = obj(form.deepCopy(), "ServerId", serverId, "UserName", userName,
                "ReceivedAt", LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS).toString());
        if (!stored.has("id")) stored.addProperty("id", serverId);
        forms.add(stored);
        return ok(stored.deepCopy());
    }

    private synchronized Reply formCounts(JsonObject user) {
        String today = LocalDate.now().toString();
        List<JsonObject> mine = forms.stream().filter(f -> str(f, "UserName").equals(str(user, "userName"))).toList();
        long todays = mine.stream().filter(f -> str(f, "ReceivedAt").startsWith(today) || str(f, "VisitEndDate").contains(today)).count();
        return ok(obj("totalCount", String.valueOf(mine.size()), "todayCount", String.valueOf(todays)));
    }

    /** MembersModel for a UC: its members, their count, the UC's UCMO/AIC quotas and how many of each are registered. */
    private synchronized JsonObject membersOf(String ucCode) {
        List<JsonObject> list = members(ucCode);
        JsonObject quota = quota(ucCode);
        JsonObject body = envelope("data", GSON.toJsonTree(list).getAsJsonArray());
        return obj(body, "recordsTotal", list.size(), "recordsFiltered", list.size(),
                "totalUCCMO", quota.has("UCMO") ? quota.get("UCMO").getAsInt() : 0, "totalRegisteredUCCMO", count(list, "UCMO"),
                "totalAIC", quota.has("AIC") ? quota.get("AIC").getAsInt() : 0, "totalRegisteredAIC", count(list, "AIC"));
    }

    private JsonObject quota(String ucCode) {
        JsonObject uc = data.isType(ucCode, "UC") ? data.geo.get(ucCode) : new JsonObject();
        return uc.has("quota") ? uc.getAsJsonObject("quota") : new JsonObject();
    }

    private static long count(List<JsonObject> members, String type) {
        return members.stream().filter(m -> str(m, "type").equalsIgnoreCase(type)).count();
    }

    private synchronized Reply deleteMember(Req q, JsonObject user) {
        JsonObject member = data.members.stream().filter(m -> str(m, "id").equals(q.q("id"))).findFirst()
                .orElseThrow(() -> new Refusal(404, "No member with id " + q.q("id")));
        if (!str(member, "ucCode").startsWith(StubData.scopeCode(user))) throw new Refusal(403, "The member is outside your area.");
        data.members.remove(member);
        return ok(obj(membersOf(str(member, "ucCode")), "messages", "User Deleted Successfully"));
    }

    /**
     * Auth/mobregister: refusals are 200 with isException true and the reasons in messages (a String in EmptyModel).
     * The app's edit form posts here too, without an id: a registration with a member's own CNIC and phone number
     * in that member's UC registers that member again, replacing its details under the same id.
     */
    private synchronized Reply register(Req q, JsonObject user) {
        JsonObject m = parseObject(q.body);
        List<String> errors = new ArrayList<>();
        for (String[] f : new String[][]{{"firstName", "First name"}, {"lastName", "Last name"}, {"cnic", "CNIC"},
                {"phoneNumber", "Phone number"}, {"password", "Password"}, {"type", "Designation"}, {"ucCode", "UC"}}) {
            if (str(m, f[0]).isBlank()) errors.add(f[1] + " is required.");
        }
        String cnic = digits(str(m, "cnic")), phone = digits(str(m, "phoneNumber"));
        String ucCode = str(m, "ucCode").trim(), type = str(m, "type").trim(), org = str(m, "OrganizationId").trim();
        if (!cnic.isEmpty() && cnic.length() != 13) errors.add("CNIC must have 13 digits.");
        if (!phone.isEmpty() && (phone.length() < 10 || phone.length() > 13)) errors.add("Phone number is not valid.");
        if (!ucCode.isEmpty() && !data.isType(ucCode, "UC")) errors.add("Unknown UC " + ucCode + ".");
        else if (!ucCode.startsWith(StubData.scopeCode(user))) errors.add("The UC is outside your area.");
        if (!org.isEmpty() && data.organizations.stream().noneMatch(o -> str(o, "id").equals(org))) errors.add("Unknown organization " + org + ".");
        JsonObject same = data.members.stream().filter(o -> !cnic.isEmpty() && digits(str(o, "cnic")).equals(cnic)
                && digits(str(o, "phoneNumber")).equals(phone) && str(o, "ucCode").equals(ucCode)).findFirst().orElse(null);
        for (JsonObject other : data.members) {
            if (other == same) continue;
            if (!cnic.isEmpty() && digits(str(other, "cnic")).equals(cnic)) errors.add("CNIC " + str(m, "cnic") + " is already registered.");
            if (!phone.isEmpty() && digits(str(other, "phoneNumber")).equals(phone)) errors.add("Phone number " + str(m, "phoneNumber") + " is already registered.");
        }
        for (Map.Entry<String, JsonElement> e : quota(ucCode).entrySet()) {
            long taken = count(members(ucCode), e.getKey()) - (same != null && str(same, "type").equalsIgnoreCase(e.getKey()) ? 1 : 0);
            if (e.getKey().equalsIgnoreCase(type) && taken >= e.getValue().getAsInt())
                errors.add("The UC already has " + taken + " of " + e.getValue().getAsInt() + " " + e.getKey() + " registered.");
        }
        if (!errors.isEmpty()) return ok(obj("isException", true, "messages", String.join("\n", errors), "errors", errors));
        JsonObject stored = obj("id", same != null ? str(same, "id") : "m-" + nextMemberId++);
        for (String k : List.of("firstName", "lastName", "cnic", "phoneNumber", "type", "userType")) stored.addProperty(k, str(m, k).trim());
        for (JsonObject g = data.geo.get(ucCode); g != null; g = data.geo.get(str(g, "ParentCode")))   // ucCode up to divisionCode
            stored.addProperty(str(g, "Type").toLowerCase(Locale.ROOT) + "Code", str(g, "Code"));
        stored.addProperty("organizationId", org.isEmpty() ? "1" : org);
        if (same != null) data.members.set(data.members.indexOf(same), stored);
        else data.members.add(stored);
        return ok(obj("data", stored.deepCopy(), "isException", false,
                "messages", same != null ? "Member updated successfully." : "Member registered successfully."));
    }

    // ---------------------------------------------------------------- helpers

    private static String digits(String s) {
        return s.replaceAll("\\D", "");
    }

    private static JsonObject parseObject(byte[] body) {
        try {
            JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (e.isJsonObject()) return e.getAsJsonObject();
        } catch (RuntimeException ignored) {
            // refused below
        }
        throw new Refusal(400, "The body must be a JSON object.");
    }

    /** Builds a JSON object from key, value pairs. */
    private static JsonObject obj(Object... kv) {
        return obj(new JsonObject(), kv);
    }

    /** Adds key, value pairs to o and returns it. */
    private static JsonObject obj(JsonObject o, Object... kv) {
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    /** The items that pass the test, copied, keeping only the given keys. */
    private static JsonArray filter(List<JsonObject> items, Predicate<JsonObject> test, String... keys) {
        JsonArray out = new JsonArray();
        for (JsonObject item : items) {
            if (!test.test(item)) continue;
            JsonObject o = new JsonObject();
            for (String k : keys) if (item.has(k)) o.add(k, item.get(k).deepCopy());
            out.add(keys.length == 0 ? item.deepCopy() : o);
        }
        return out;
    }

    private static JsonObject envelope(String listKey, JsonArray list) {
        return obj(listKey, list, "isException", false, "messages", "");
    }

    private static Reply errRes(JsonArray list) {
        return ok(obj("err", "", "res", list));
    }

    private static Reply ok(JsonObject body) {
        return new Reply(200, body);
    }
}
