// Backend stand-in (core): the app's server on 127.0.0.1 — routing, envelopes, sessions, store, paging and served files.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Stands in for the app's server: answers the POST endpoints of ApiService with HttpResult
 * envelopes computed from an in-memory store seeded from backend/catalogue.json.
 */
public class BackendServer {

    static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter NUMBER = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");

    /** One endpoint: computes the reply's data from the request, or throws a Fail. */
    interface Endpoint {
        Object answer(Request request);
    }

    /** A non-200 reply: its code and the msg the app shows. */
    static class Fail extends RuntimeException {
        final String code;

        Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** The unwrapped ParametersWrapper: the wrapper's uid and the bean "t". */
    static class Request {
        final String uid;
        final JsonObject t;

        Request(String uid, JsonObject t) {
            this.uid = uid;
            this.t = t;
        }

        /** The bean field as a trimmed string, "" when missing. */
        String str(String key) {
            JsonElement value = t.get(key);
            return value == null || value.isJsonNull() ? "" : value.getAsString().trim();
        }

        int num(String key, int fallback) {
            try {
                return Integer.parseInt(str(key));
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        String required(String key, String msg) {
            String value = str(key);
            if (value.isEmpty()) {
                throw fail(msg);
            }
            return value;
        }
    }

    static class User {
        String id, phone, password, nickname, name = "", address = "", level, avatar, token;
        BigDecimal balance = BigDecimal.ZERO;
        long points;
        final Set<LocalDate> signedDays = new HashSet<>();
    }

    static class Order {
        String id, number, uid, types, title, serviceId, doctorId, customerName, customerPhone, address, remarks, time;
        int category, ok = 1;
        long appointment;
        BigDecimal price;
        boolean paid;
    }

    static class Coupon {
        String id, uid, title, code;
        BigDecimal price, least;
        LocalDate end;
        boolean used;

        /** 1 used, 2 expired, 3 unused: the values of the coupon tabs. */
        int status() {
            return used ? 1 : end.isBefore(LocalDate.now()) ? 2 : 3;
        }
    }

    /** A balance or points record: types 0 added, 1 taken. */
    static class Log {
        String uid, amount, remarks, time;
        int types;
    }

    static class Comment {
        String uid, username, userpic, technicianId, orderId, content, time;
        int score;
    }

    static class Question {
        String id, uid, username, spic, title, content, time;
        final List<JsonObject> replies = new ArrayList<>();
    }

    static class SpikeBuy {
        String id, uid, spikeId, time;
        long boughtAt;
        boolean ordered;
    }

    final Gson gson = new Gson();
    final JsonObject catalogue;
    final String base;
    final long startedAt = System.currentTimeMillis() / 1000;
    private final HttpServer http;
    private final Map<String, Endpoint> routes = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private String version;
    private int sequence;
    private final Set<String> busy = new HashSet<>();

    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String[]> smsCodes = new HashMap<>();
    final List<Order> orders = new ArrayList<>();
    final List<Coupon> coupons = new ArrayList<>();
    final List<Log> balanceLogs = new ArrayList<>();
    final List<Log> pointLogs = new ArrayList<>();
    final List<Comment> comments = new ArrayList<>();
    final List<Question> questions = new ArrayList<>();
    final List<SpikeBuy> spikeBuys = new ArrayList<>();
    final List<JsonObject> purchases = new ArrayList<>();

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        try (InputStream in = BackendServer.class.getResourceAsStream("catalogue.json")) {
            catalogue = gson.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
        }
        version = catalogue.get("version").getAsString();
        seed();
        new StartEndpoints(this);
        new BookingEndpoints(this);
        new DiscoveryEndpoints(this);
        new MineEndpoints(this);
        http.createContext("/", this::handle);
    }

    /** The demo user with balance, points and coupons, the technicians' comments and the online questions. */
    private void seed() {
        JsonObject demo = catalogue.getAsJsonObject("demo");
        User user = addUser(s(demo, "phone"), s(demo, "password"), s(demo, "nickname"), s(demo, "level"));
        user.name = s(demo, "name");
        user.address = s(demo, "address");
        addBalance(user, new BigDecimal(s(demo, "balance")), "账户充值");
        addPoints(user, demo.get("points").getAsLong(), "新用户奖励");
        demo.getAsJsonArray("coupons").forEach(code -> addCoupon(user, couponTemplate(code.getAsString())));
        for (JsonObject item : list("technicianComments")) {
            Comment comment = new Comment();
            comment.technicianId = s(item, "did");
            comment.username = s(item, "username");
            comment.userpic = img(s(item, "userpic"));
            comment.content = s(item, "content");
            comment.score = item.get("score").getAsInt();
            comment.time = s(item, "times");
            comments.add(comment);
        }
        for (JsonObject item : list("questions")) {
            Question question = new Question();
            question.id = next();
            question.uid = item.has("asker") ? byPhone(s(item, "asker")).id : null;
            question.username = s(item, "username");
            question.spic = img(s(item, "spic"));
            question.title = s(item, "title");
            question.content = s(item, "content");
            question.time = s(item, "times");
            item.getAsJsonArray("replies").forEach(reply -> question.replies.add(reply.getAsJsonObject()));
            questions.add(question);
        }
    }

    /** The catalogue coupon of this code, or null. */
    JsonObject couponTemplate(String code) {
        return list("coupons").stream().filter(item -> s(item, "code").equalsIgnoreCase(code)).findFirst().orElse(null);
    }

    /** Starts the stand-in on 127.0.0.1:port (0 picks a free port) and returns it running. */
    public static BackendServer start(int port) throws IOException {
        BackendServer server = new BackendServer(port);
        server.http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
    }

    /** The code sendmsg last issued for this phone, or null: what the SMS would have said. */
    public synchronized String lastSmsCode(String phone) {
        String[] sent = smsCodes.get(phone);
        return sent == null ? null : sent[0];
    }

    /** The version name that "version" reports; the app prompts an update when it differs. */
    public synchronized void setVersion(String version) {
        this.version = version;
    }

    synchronized String version() {
        return version;
    }

    /**
     * Stands in for the payment provider's notification: the order becomes paid, as after a
     * completed Alipay or WeChat payment. Returns false for an unknown or already paid order.
     */
    public synchronized boolean notifyPaid(String orderNumber) {
        for (Order order : orders) {
            if (order.number.equals(orderNumber) && !order.paid) {
                markPaid(order);
                return true;
            }
        }
        return false;
    }

    /** The address that the order of this number is to be served at, as the staff would read it. */
    public synchronized String orderAddress(String orderNumber) {
        return orders.stream().filter(order -> order.number.equals(orderNumber)).map(order -> order.address)
                .findFirst().orElse(null);
    }

    /** The companies' requests for the group offer, as the sales staff would read them. */
    public synchronized List<JsonObject> purchases() {
        return new ArrayList<>(purchases);
    }

    /** The next call of this endpoint is refused with "服务器繁忙", as a busy server would refuse it. */
    public synchronized void refuseNext(String path) {
        busy.add(path);
    }

    void route(String path, Endpoint endpoint) {
        routes.put(path, endpoint);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String name = path.substring(path.lastIndexOf('/') + 1);
        byte[] body = null;
        String type = "application/json;charset=utf-8";
        if (path.startsWith("/img/")) {
            String key = name.replaceFirst("\\.\\w+$", "");
            body = uploads.containsKey(key) ? uploads.get(key) : png(key);
            type = uploads.containsKey(key) ? "image/jpeg" : "image/png";
        } else if (path.startsWith("/page/")) {
            String html = html(name);
            body = html == null ? null : html.getBytes(StandardCharsets.UTF_8);
            type = "text/html;charset=utf-8";
        } else if (path.startsWith("/download/") && name.endsWith(".apk")) {
            body = ("stand-in package " + name + "\n").repeat(512).getBytes(StandardCharsets.UTF_8);
            type = "application/vnd.android.package-archive";
        } else if ("POST".equals(exchange.getRequestMethod())) {
            body = gson.toJson(call(path.substring(1), exchange.getRequestBody())).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
        }
        exchange.close();
    }

    private synchronized Map<String, Object> call(String path, InputStream in) {
        Endpoint endpoint = routes.get(path);
        if (endpoint == null) {
            return obj("code", "404", "msg", "接口不存在");
        }
        if (busy.remove(path)) {
            return obj("code", "503", "msg", "服务器繁忙");
        }
        try {
            JsonObject wrapper = gson.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
            JsonElement uid = wrapper == null ? null : wrapper.get("uid");
            JsonElement t = wrapper == null ? null : wrapper.get("t");
            Request request = new Request(uid == null || uid.isJsonNull() ? "0" : uid.getAsString(),
                    t != null && t.isJsonObject() ? t.getAsJsonObject() : new JsonObject());
            return obj("code", "200", "msg", "成功", "data", endpoint.answer(request));
        } catch (Fail fail) {
            return obj("code", fail.code, "msg", fail.getMessage());
        } catch (JsonParseException e) {
            return obj("code", "400", "msg", "请求格式错误");
        } catch (RuntimeException e) {
            e.printStackTrace();
            return obj("code", "500", "msg", "服务器异常");
        }
    }

    static Fail fail(String msg) {
        return new Fail("400", msg);
    }

    /** The logged-in user named by the wrapper's uid; "001" when there is none. */
    User user(Request request) {
        User user = users.get(request.uid);
        if (user == null || user.token == null) {
            throw new Fail("001", "请先登录");
        }
        return user;
    }

    User userOrNull(Request request) {
        User user = users.get(request.uid);
        return user == null || user.token == null ? null : user;
    }

    User byPhone(String phone) {
        return users.values().stream().filter(user -> user.phone.equals(phone)).findFirst().orElse(null);
    }

    /** The page the request asks for: "page" from 1, "pagesize" items (10 by default). */
    static <T> List<T> page(Request request, List<T> all) {
        int size = Math.max(1, request.num("pagesize", 10));
        int from = Math.min(all.size(), (Math.max(1, request.num("page", 1)) - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    /** A JSON object from key/value pairs; null values are left out. */
    static Map<String, Object> obj(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            if (pairs[i + 1] != null) {
                map.put((String) pairs[i], pairs[i + 1]);
            }
        }
        return map;
    }

    List<JsonObject> list(String name) {
        List<JsonObject> items = new ArrayList<>();
        JsonArray array = catalogue.getAsJsonArray(name);
        if (array != null) {
            array.forEach(item -> items.add(item.getAsJsonObject()));
        }
        return items;
    }

    /** The catalogue item with this id, or a Fail with the given msg. */
    JsonObject item(String list, String id, String msg) {
        return list(list).stream().filter(item -> s(item, "id").equals(id)).findFirst().orElseThrow(() -> fail(msg));
    }

    static String s(JsonObject item, String key) {
        JsonElement value = item.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    String img(String name) {
        return base + "img/" + name + ".png";
    }

    String pageUrl(String name) {
        return base + "page/" + name;
    }

    String next() {
        return String.valueOf(++sequence);
    }

    static String now() {
        return LocalDateTime.now().format(MINUTE);
    }

    static String plain(BigDecimal amount) {
        return amount.signum() == 0 ? "0" : amount.stripTrailingZeros().toPlainString();
    }

    User addUser(String phone, String password, String nickname, String level) {
        User user = new User();
        user.id = next();
        user.phone = phone;
        user.password = password;
        user.nickname = nickname;
        user.level = level;
        user.avatar = img("avatar");
        users.put(user.id, user);
        return user;
    }

    /** Begins a session: a new token, which the app keeps and signs with. */
    String newToken(User user) {
        user.token = UUID.randomUUID().toString().replace("-", "");
        return user.token;
    }

    void addBalance(User user, BigDecimal amount, String remarks) {
        user.balance = user.balance.add(amount);
        balanceLogs.add(0, log(user, amount.signum() < 0, plain(amount.abs()), remarks));
    }

    void addPoints(User user, long points, String remarks) {
        user.points += points;
        pointLogs.add(0, log(user, points < 0, String.valueOf(Math.abs(points)), remarks));
    }

    private static Log log(User user, boolean taken, String amount, String remarks) {
        Log log = new Log();
        log.uid = user.id;
        log.types = taken ? 1 : 0;
        log.amount = amount;
        log.remarks = remarks;
        log.time = now();
        return log;
    }

    Coupon addCoupon(User user, String title, BigDecimal price, BigDecimal least, int days, String code) {
        Coupon coupon = new Coupon();
        coupon.id = next();
        coupon.uid = user.id;
        coupon.title = title;
        coupon.price = price;
        coupon.least = least;
        coupon.end = LocalDate.now().plusDays(days);
        coupon.code = code;
        coupons.add(0, coupon);
        return coupon;
    }

    /** Adds the coupon of a catalogue coupon code to the user. */
    Coupon addCoupon(User user, JsonObject template) {
        return addCoupon(user, s(template, "title"), new BigDecimal(s(template, "price")),
                new BigDecimal(s(template, "least")), template.get("days").getAsInt(), s(template, "code"));
    }

    long unusedCoupons(User user) {
        return coupons.stream().filter(coupon -> coupon.uid.equals(user.id) && coupon.status() == 3).count();
    }

    /** A new unpaid order of the user: category 6 booking, 3 recharge, 4 group buy. */
    Order addOrder(User user, int category, String types, String title, BigDecimal price) {
        Order order = new Order();
        order.id = next();
        order.number = "VS" + LocalDateTime.now().format(NUMBER) + order.id;
        order.uid = user.id;
        order.category = category;
        order.types = types;
        order.title = title;
        order.price = price.max(BigDecimal.ZERO);
        order.time = now();
        orders.add(0, order);
        return order;
    }

    Order order(User user, String number) {
        return orders.stream().filter(order -> order.uid.equals(user.id) && (order.number.equals(number) || order.id.equals(number)))
                .findFirst().orElseThrow(() -> fail("订单不存在"));
    }

    /** Marks an order paid: a recharge adds to the balance, a booking waits for the user's confirmation (ok 2). */
    void markPaid(Order order) {
        order.paid = true;
        order.ok = order.category == 6 ? 2 : 4;
        if (order.category == 3) {
            addBalance(users.get(order.uid), order.price, "账户充值");
        }
    }

    /** A small HTML page for the web links: a "pages" entry, or a catalogue item as "<list>-<id>". */
    private String html(String name) {
        JsonObject pages = catalogue.getAsJsonObject("pages");
        JsonObject page = pages.has(name) ? pages.getAsJsonObject(name) : null;
        int dash = name.lastIndexOf('-');
        if (page == null && dash > 0) {
            String id = name.substring(dash + 1);
            page = list(name.substring(0, dash)).stream().filter(item -> id.equals(s(item, "id"))).findFirst().orElse(null);
        }
        if (page == null) {
            return null;
        }
        String title = page.has("title") ? s(page, "title") : s(page, "name");
        return "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title + "</h3>"
                + s(page, "content") + "</body></html>";
    }

    /** A placeholder image: a 96-pixel square PNG in a colour taken from the name. */
    static byte[] png(String name) {
        int size = 96, hash = name.hashCode();
        byte[] rgb = {(byte) (96 + (hash & 0x7f)), (byte) (96 + (hash >> 8 & 0x7f)), (byte) (96 + (hash >> 16 & 0x7f))};
        byte[] raw = new byte[size * (1 + size * 3)];
        for (int i = 0; i < raw.length; i++) {
            int column = i % (1 + size * 3);
            raw[i] = column == 0 ? 0 : rgb[(column - 1) % 3];
        }
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        try (DeflaterOutputStream deflater = new DeflaterOutputStream(pixels)) {
            deflater.write(raw);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put(new byte[]{8, 2, 0, 0, 0}).array());
        chunk(out, "IDAT", pixels.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(name);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    /** Keeps an uploaded image and returns the URL it is served at. */
    String storeImage(String name, byte[] bytes) {
        uploads.put(name, bytes);
        return base + "img/" + name + ".jpg";
    }

    /** Runs the stand-in alone, on the port of an argument or of the app's base_url, until killed. */
    public static void main(String[] args) throws IOException {
        int port;
        if (args.length > 0) {
            port = Integer.parseInt(args[0]);
        } else {
            String strings = Files.readString(Paths.get("src/main/res/values/strings.xml"));
            Matcher matcher = Pattern.compile("name=\"base_url\"[^>]*>\\s*https?://[^:/<]+:(\\d+)").matcher(strings);
            port = matcher.find() ? Integer.parseInt(matcher.group(1)) : 8089;
        }
        BackendServer server = start(port);
        System.out.println("Backend stand-in at " + server.base + " (demo account 13800000000 / 123456)");
    }
}
