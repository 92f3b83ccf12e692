// Backend stand-in (booking): physiotherapy services, technicians, coupons for a booking, orders, payment and recharge.
package backend;

import static backend.BackendServer.fail;
import static backend.BackendServer.obj;
import static backend.BackendServer.page;
import static backend.BackendServer.plain;
import static backend.BackendServer.s;

import backend.BackendServer.Comment;
import backend.BackendServer.Coupon;
import backend.BackendServer.Order;
import backend.BackendServer.Request;
import backend.BackendServer.User;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.Comparator;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

/** The endpoints of booking a physiotherapy service and paying for it. */
class BookingEndpoints {

    /** A technician with a booking less than this many seconds away is not free. */
    private static final long BUSY_SECONDS = 2 * 3600;

    private final BackendServer server;

    BookingEndpoints(BackendServer server) {
        this.server = server;
        server.route("physiotherapy", this::services);
        server.route("treatmentview", request -> service(server.item("services", request.str("pid"), "项目不存在")));
        server.route("physiotherapyview", this::serviceForBooking);
        server.route("choosetechnician", this::technicians);
        server.route("technicianview", this::technician);
        server.route("doctorcomment", this::technicianComments);
        server.route("getcoupon", this::couponsFor);
        server.route("saveorder", this::saveOrder);
        server.route("balancepay", this::pay);
        server.route("payresult", request -> {
            if (!server.order(server.user(request), request.str("ordernumber")).paid) {
                throw fail("订单尚未支付");
            }
            return obj("code", "200");
        });
        server.route("recharge", this::recharge);
    }

    /** The price a service sells at: its sale price when it has one. */
    static BigDecimal salePrice(JsonObject service) {
        return new BigDecimal(service.has("salesprice") ? s(service, "salesprice") : s(service, "price"));
    }

    private Object services(Request request) {
        int types = request.num("types", 1);
        List<JsonObject> services = server.list("services").stream()
                .filter(service -> service.get("types").getAsInt() == types).collect(Collectors.toList());
        return page(request, services).stream().map(this::service).collect(Collectors.toList());
    }

    private Map<String, Object> service(JsonObject service) {
        return obj("id", s(service, "id"), "pic", server.img(s(service, "pic")), "title", s(service, "title"),
                "duration", s(service, "duration"), "price", s(service, "price"), "salesprice", s(service, "salesprice"),
                "treatment", service.get("treatment"), "posture", s(service, "posture"), "status", service.get("status"),
                "content", s(service, "content"));
    }

    /** The service with the user's name, phone and address to fill the booking form. */
    private Object serviceForBooking(Request request) {
        User user = server.user(request);
        JsonObject service = server.item("services", request.str("id"), "项目不存在");
        Map<String, Object> reply = service(service);
        reply.putAll(obj("fullname", user.name, "phone", user.phone, "address", user.address,
                "contenturl", server.pageUrl("services-" + s(service, "id")), "precautionsurl", server.pageUrl("precautions")));
        // A flash sale of this service that the user bought and has not ordered yet: the booking
        // goes at its price, which spikeorder charges.
        server.spikeBuys.stream().filter(buy -> buy.uid.equals(user.id) && !buy.ordered)
                .map(buy -> server.item("spikes", buy.spikeId, "秒杀活动不存在"))
                .filter(spike -> s(spike, "service").equals(s(service, "id")))
                .findFirst().ifPresent(spike -> reply.put("salesprice", s(spike, "price")));
        return reply;
    }

    private static boolean busy(BackendServer server, String technicianId, long seconds) {
        return server.orders.stream().anyMatch(order -> technicianId.equals(order.doctorId)
                && Math.abs(order.appointment - seconds) < BUSY_SECONDS);
    }

    private static long seconds(Request request) {
        try {
            return Long.parseLong(request.str("times"));
        } catch (NumberFormatException e) {
            throw fail("请先选择预约时间");
        }
    }

    /** The technicians free at the chosen time, nearest to the chosen place first. */
    private Object technicians(Request request) {
        server.item("services", request.str("id"), "项目不存在");
        long seconds = seconds(request);
        double lat, lng;
        try {
            lat = Double.parseDouble(request.str("lat"));
            lng = Double.parseDouble(request.str("lng"));
        } catch (NumberFormatException e) {
            throw fail("请先选择预约位置");
        }
        return server.list("technicians").stream()
                .filter(technician -> !busy(server, s(technician, "id"), seconds))
                .sorted(Comparator.comparingDouble(technician -> Math.hypot(technician.get("lat").getAsDouble() - lat,
                        (technician.get("lng").getAsDouble() - lng) * Math.cos(Math.toRadians(lat)))))
                .map(technician -> obj("id", s(technician, "id"), "pic", server.img(s(technician, "pic")),
                        "name", s(technician, "name"), "price", s(technician, "price"), "age", s(technician, "age"),
                        "level", s(technician, "level"), "years", s(technician, "years"),
                        "contenturl", server.pageUrl("technicians-" + s(technician, "id"))))
                .collect(Collectors.toList());
    }

    private List<Comment> commentsOf(String technicianId) {
        return server.comments.stream().filter(comment -> technicianId.equals(comment.technicianId))
                .sorted(Comparator.comparing((Comment comment) -> comment.time).reversed()).collect(Collectors.toList());
    }

    /** Orders: the catalogue's count plus the paid bookings here; the good share of the comments. */
    private Object technician(Request request) {
        JsonObject technician = server.item("technicians", request.str("id"), "技师不存在");
        String id = s(technician, "id");
        List<Comment> comments = commentsOf(id);
        long good = comments.stream().filter(comment -> comment.score == 1).count();
        long orders = technician.get("orders").getAsLong()
                + server.orders.stream().filter(order -> id.equals(order.doctorId) && order.paid).count();
        return obj("pic", server.img(s(technician, "pic")), "name", s(technician, "name"), "level", s(technician, "level"),
                "sex", s(technician, "sex"), "age", s(technician, "age"), "years", s(technician, "years"),
                "price", s(technician, "price"), "ordernumber", String.valueOf(orders),
                "goodpercentage", comments.isEmpty() ? "暂无评价" : "好评率" + Math.round(100.0 * good / comments.size()) + "%",
                "content", s(technician, "content"));
    }

    private Object technicianComments(Request request) {
        return page(request, commentsOf(request.str("did"))).stream()
                .map(comment -> obj("content", comment.content, "username", comment.username, "times", comment.time,
                        "userpic", comment.userpic, "score", comment.score))
                .collect(Collectors.toList());
    }

    /** The user's unused coupons whose threshold the service's price reaches. */
    private Object couponsFor(Request request) {
        User user = server.user(request);
        BigDecimal price = salePrice(server.item("services", request.str("pid"), "项目不存在"));
        return server.coupons.stream()
                .filter(coupon -> coupon.uid.equals(user.id) && coupon.status() == 3 && coupon.least.compareTo(price) <= 0)
                .map(coupon -> obj("id", coupon.id, "price", plain(coupon.price), "title", coupon.title,
                        "endtimes", coupon.end.format(BackendServer.DAY), "status", coupon.status()))
                .collect(Collectors.toList());
    }

    /**
     * A new unpaid booking (category 6) of the service "pid" with technician "did" at "times"
     * (seconds): priced at the given price plus the technician's fee.
     */
    static Order book(BackendServer server, User user, Request request, String types, BigDecimal price) {
        JsonObject service = server.item("services", request.str("pid"), "项目不存在");
        JsonObject technician = server.item("technicians", request.str("did"), "请先选择技师");
        long seconds = seconds(request);
        String name = request.required("name", "姓名不能为空");
        String phone = request.required("phone", "手机号码不能为空");
        String address = request.required("address", "地址不能为空");
        if (busy(server, s(technician, "id"), seconds)) {
            throw fail("该技师此时段已有预约，请重新选择");
        }
        Order order = server.addOrder(user, 6, types, s(service, "title"), price.add(new BigDecimal(s(technician, "price"))));
        order.serviceId = s(service, "id");
        order.doctorId = s(technician, "id");
        order.appointment = seconds;
        order.customerName = name;
        order.customerPhone = phone;
        order.address = address;
        order.remarks = request.str("remarks");
        return order;
    }

    /** Less the coupon "cid" ("0" for none), which is used up; a total of 0 is paid at once. */
    private Object saveOrder(Request request) {
        User user = server.user(request);
        JsonObject service = server.item("services", request.str("pid"), "项目不存在");
        String couponId = request.str("cid");
        Coupon coupon = null;
        if (!couponId.isEmpty() && !couponId.equals("0")) {
            BigDecimal price = salePrice(service);
            coupon = server.coupons.stream().filter(item -> item.id.equals(couponId) && item.uid.equals(user.id)).findFirst()
                    .filter(item -> item.status() == 3 && item.least.compareTo(price) <= 0)
                    .orElseThrow(() -> fail("优惠券不可用"));
        }
        Order order = book(server, user, request, "理疗预约", salePrice(service));
        if (coupon != null) {
            coupon.used = true;
            order.price = order.price.subtract(coupon.price).max(BigDecimal.ZERO);
        }
        if (order.price.signum() == 0) {
            server.markPaid(order);
        }
        return obj("status", order.paid ? 1 : 0, "ordernumber", order.number, "price", plain(order.price));
    }

    /** 1 balance: pays at once; 2 Alipay and 3 WeChat: the order data their SDKs take, the order stays unpaid. */
    private Object pay(Request request) {
        User user = server.user(request);
        Order order = server.order(user, request.str("ordernumber"));
        if (order.paid) {
            throw fail("订单已支付");
        }
        switch (request.num("paymethod", 0)) {
            case 1:
                if (order.category == 3) {
                    throw fail("充值订单请使用支付宝或微信支付");
                }
                if (user.balance.compareTo(order.price) < 0) {
                    throw fail("余额不足");
                }
                server.addBalance(user, order.price.negate(), "支付订单" + order.number);
                server.markPaid(order);
                return obj("ordernumber", order.number);
            case 2:
                String content = "partner=\"2088000000000000\"&seller_id=\"payments@merchant.example\"&out_trade_no=\""
                        + order.number + "\"&subject=\"" + order.title + "\"&body=\"" + order.types + "\"&total_fee=\""
                        + plain(order.price) + "\"&notify_url=\"" + server.base + "notify\"&service=\"mobile.securitypay.pay\""
                        + "&payment_type=\"1\"&_input_charset=\"utf-8\"&it_b_pay=\"30m\"";
                return obj("ordernumber", order.number, "sign", content + "&sign=\""
                        + Base64.getEncoder().encodeToString(digest("SHA-256", content)) + "\"&sign_type=\"RSA\"");
            case 3:
                String nonce = UUID.randomUUID().toString().replace("-", "");
                String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
                String prepay = "wx" + timestamp + order.id;
                String signed = "appid=wx0000000000000000&noncestr=" + nonce + "&package=Sign=WXPay&partnerid=1900000000"
                        + "&prepayid=" + prepay + "&timestamp=" + timestamp;
                return obj("appid", "wx0000000000000000", "ordernumber", order.number, "mch_id", "1900000000",
                        "prepay_id", prepay, "nonce_str", nonce, "timestamp", timestamp,
                        "sign", HexFormat.of().withUpperCase().formatHex(digest("MD5", signed)));
            default:
                throw fail("请选择支付方式");
        }
    }

    private static byte[] digest(String algorithm, String text) {
        try {
            return MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** An unpaid recharge order (category 3); paying it adds the amount to the balance. */
    private Object recharge(Request request) {
        User user = server.user(request);
        BigDecimal money;
        try {
            money = new BigDecimal(request.str("money"));
        } catch (NumberFormatException e) {
            throw fail("请输入正确的金额");
        }
        if (money.signum() <= 0 || money.scale() > 2) {
            throw fail("请输入正确的金额");
        }
        Order order = server.addOrder(user, 3, "充值", "账户充值", money);
        return obj("status", 0, "ordernumber", order.number, "price", plain(order.price));
    }
}
