// Backend stand-in (mine): the user's balance and points records, coupons, orders, questions and comments.
package backend;

import static backend.BackendServer.fail;
import static backend.BackendServer.obj;
import static backend.BackendServer.page;
import static backend.BackendServer.plain;
import static backend.BackendServer.s;

import backend.BackendServer.Comment;
import backend.BackendServer.Coupon;
import backend.BackendServer.Log;
import backend.BackendServer.Order;
import backend.BackendServer.Question;
import backend.BackendServer.Request;
import backend.BackendServer.User;

import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/** The endpoints of the mine tab's records. */
class MineEndpoints {

    private final BackendServer server;

    MineEndpoints(BackendServer server) {
        this.server = server;
        server.route("balancelogs", request -> logs(request, server.balanceLogs, "price"));
        server.route("integrallogs", request -> logs(request, server.pointLogs, "integral"));
        server.route("coupon", this::coupons);
        server.route("increasecoupon", this::addCoupon);
        server.route("orderform", this::orders);
        server.route("orderdetails", this::orderDetail);
        server.route("confirm", this::confirm);
        server.route("usercomment", this::comment);
        server.route("myproblem", request -> {
            User user = server.user(request);
            return page(request, server.questions.stream().filter(question -> user.id.equals(question.uid))
                    .sorted(Comparator.comparing((Question question) -> question.time).reversed())
                    .collect(Collectors.toList())).stream()
                    .map(question -> obj("id", question.id, "title", question.title, "content", question.content,
                            "time", question.time))
                    .collect(Collectors.toList());
        });
        server.route("mycomment", this::myComments);
    }

    /** Newest first; types 0 added, 1 taken. */
    private Object logs(Request request, List<Log> logs, String amountKey) {
        User user = server.user(request);
        return page(request, logs.stream().filter(log -> log.uid.equals(user.id)).collect(Collectors.toList())).stream()
                .map(log -> obj("types", log.types, amountKey, log.amount, "time", log.time, "remarks", log.remarks))
                .collect(Collectors.toList());
    }

    /** The coupons of one state: 3 unused, 1 used, 2 expired. */
    private Object coupons(Request request) {
        User user = server.user(request);
        int status = request.num("status", 3);
        List<Coupon> coupons = server.coupons.stream().filter(coupon -> coupon.uid.equals(user.id) && coupon.status() == status)
                .collect(Collectors.toList());
        return page(request, coupons).stream()
                .map(coupon -> obj("id", coupon.id, "price", plain(coupon.price), "title", coupon.title,
                        "days", Math.max(0, ChronoUnit.DAYS.between(LocalDate.now(), coupon.end)),
                        "endtime", coupon.end.format(BackendServer.DAY), "status", coupon.status()))
                .collect(Collectors.toList());
    }

    /** A catalogue coupon code, once per user. */
    private Object addCoupon(Request request) {
        User user = server.user(request);
        JsonObject template = server.couponTemplate(request.required("code", "请输入优惠券码"));
        if (template == null) {
            throw fail("优惠券码无效");
        }
        if (server.coupons.stream().anyMatch(coupon -> coupon.uid.equals(user.id)
                && s(template, "code").equals(coupon.code))) {
            throw fail("该优惠券已领取");
        }
        server.addCoupon(user, template);
        return obj("code", "200");
    }

    private static String status(Order order) {
        if (!order.paid) {
            return "待付款";
        }
        if (order.category == 3) {
            return "充值成功";
        }
        if (order.category != 6) {
            return "已付款";
        }
        return order.ok == 2 ? "待确认" : order.ok == 3 ? "待评价" : "已完成";
    }

    private static String appointment(Order order) {
        return order.appointment == 0 ? null
                : Instant.ofEpochSecond(order.appointment).atZone(ZoneId.systemDefault()).format(BackendServer.MINUTE);
    }

    private JsonObject technician(Order order) {
        return order.doctorId == null ? new JsonObject() : server.item("technicians", order.doctorId, "技师不存在");
    }

    /** paystatus 1 unpaid (the pay button), 2 paid. */
    private Map<String, Object> order(Order order) {
        JsonObject technician = technician(order);
        return obj("id", order.id, "ordernumber", order.number, "price", plain(order.price), "status", status(order),
                "time", order.time, "paystatus", order.paid ? 2 : 1, "types", order.types, "title", order.title,
                "doctor", s(technician, "name"), "doctorphone", s(technician, "phone"),
                "appointment", appointment(order), "category", order.category);
    }

    /** Category 0 all, otherwise 6 bookings, 3 recharges, 4 group buys. */
    private Object orders(Request request) {
        User user = server.user(request);
        int category = request.num("category", 0);
        return page(request, server.orders.stream()
                .filter(order -> order.uid.equals(user.id) && (category == 0 || order.category == category))
                .collect(Collectors.toList())).stream().map(this::order).collect(Collectors.toList());
    }

    /** ok: 1 unpaid, 2 paid and to be confirmed, 3 to be commented, 4 done. */
    private Object orderDetail(Request request) {
        Order order = server.order(server.user(request), request.str("id"));
        Map<String, Object> reply = order(order);
        reply.putAll(obj("customername", order.customerName, "customerphone", order.customerPhone, "ok", order.ok,
                "doctorid", order.doctorId, "doctorpic", order.doctorId == null ? null
                        : server.img(s(technician(order), "pic"))));
        return reply;
    }

    private Object confirm(Request request) {
        Order order = server.order(server.user(request), request.str("id"));
        if (!order.paid || order.ok != 2) {
            throw fail("该订单当前不能确认");
        }
        order.ok = 3;
        return obj("code", "200");
    }

    /** A comment on the technician of a confirmed order, which then is done. */
    private Object comment(Request request) {
        User user = server.user(request);
        Order order = server.order(user, request.str("orderid"));
        if (order.ok != 3) {
            throw fail("该订单当前不能评价");
        }
        int score = request.num("score", 0);
        if (score < 1 || score > 3) {
            throw fail("请先选择评价");
        }
        Comment comment = new Comment();
        comment.uid = user.id;
        comment.username = user.nickname;
        comment.userpic = user.avatar;
        comment.technicianId = order.doctorId;
        comment.orderId = order.id;
        comment.content = request.required("content", "请填写评价内容");
        comment.score = score;
        comment.time = BackendServer.now();
        server.comments.add(0, comment);
        order.ok = 4;
        return obj("code", "200");
    }

    private Object myComments(Request request) {
        User user = server.user(request);
        return page(request, server.comments.stream().filter(comment -> user.id.equals(comment.uid)).collect(Collectors.toList()))
                .stream().map(comment -> obj("content", comment.content,
                        "doctor", s(server.item("technicians", comment.technicianId, "技师不存在"), "name"),
                        "time", comment.time, "score", comment.score))
                .collect(Collectors.toList());
    }
}
