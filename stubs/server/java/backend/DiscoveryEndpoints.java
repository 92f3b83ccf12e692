// Backend stand-in (discovery): flash sales, group buys, the company offer, the points mall, folk-remedy articles and online questions.
package backend;

import static backend.BackendServer.fail;
import static backend.BackendServer.obj;
import static backend.BackendServer.page;
import static backend.BackendServer.plain;
import static backend.BackendServer.s;

import backend.BackendServer.Order;
import backend.BackendServer.Question;
import backend.BackendServer.Request;
import backend.BackendServer.SpikeBuy;
import backend.BackendServer.User;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

/** The endpoints of the discovery tab and the home menu's other screens. */
class DiscoveryEndpoints {

    /** A flash sale bought must be ordered within this many seconds. */
    private static final long ORDER_WITHIN = 30 * 60;

    private final BackendServer server;

    DiscoveryEndpoints(BackendServer server) {
        this.server = server;
        server.route("spike", this::spikes);
        server.route("spikebuy", this::buySpike);
        server.route("myspike", this::mySpikes);
        server.route("spikeorder", this::orderSpike);
        server.route("groupbuy", request -> page(request, server.list("groupbuys")).stream()
                .map(group -> obj("id", s(group, "id"), "pic", server.img(s(group, "pic")))).collect(Collectors.toList()));
        server.route("groupbuyview", this::groupBuy);
        server.route("grouporder", this::groupOrder);
        server.route("corporatecustomers", this::companyOffer);
        server.route("enterprisepurchase", this::companyPurchase);
        server.route("pointslist", request -> page(request, server.list("mall")).stream()
                .map(item -> obj("id", s(item, "id"), "pic", server.img(s(item, "pic")), "title", s(item, "title"),
                        "integral", s(item, "integral"), "price", s(item, "price"), "days", s(item, "days")))
                .collect(Collectors.toList()));
        server.route("redeem", this::redeem);
        server.route("news", this::articles);
        server.route("asklist", request -> page(request, questions()).stream()
                .map(question -> obj("id", question.id, "spic", question.spic, "username", question.username,
                        "times", question.time, "title", question.title, "content", question.content))
                .collect(Collectors.toList()));
        server.route("question", this::ask);
        server.route("askview", this::questionView);
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** Seconds until the sale starts; its "start" is in minutes from the server's start. */
    private long untilStart(JsonObject spike) {
        return Math.max(0, server.startedAt + spike.get("start").getAsLong() * 60 - now());
    }

    private Object spikes(Request request) {
        return page(request, server.list("spikes")).stream().map(spike -> {
            JsonObject service = server.item("services", s(spike, "service"), "项目不存在");
            return obj("id", s(spike, "id"), "jetlag", untilStart(spike), "pic", server.img(s(service, "pic")),
                    "projectid", s(service, "id"), "projectname", s(service, "title"), "projectprice", s(service, "price"),
                    "quantity", s(spike, "quantity"), "spikeprice", s(spike, "price"));
        }).collect(Collectors.toList());
    }

    /** Once per sale and user, only after the start and while stock lasts. */
    private Object buySpike(Request request) {
        User user = server.user(request);
        JsonObject spike = server.item("spikes", request.str("pid"), "秒杀活动不存在");
        if (untilStart(spike) > 0) {
            throw fail("秒杀尚未开始");
        }
        if (server.spikeBuys.stream().anyMatch(buy -> buy.uid.equals(user.id) && buy.spikeId.equals(s(spike, "id")))) {
            throw fail("您已抢购过该商品");
        }
        int stock = spike.get("quantity").getAsInt();
        if (stock <= 0) {
            throw fail("已抢光");
        }
        spike.addProperty("quantity", stock - 1);
        SpikeBuy buy = new SpikeBuy();
        buy.id = server.next();
        buy.uid = user.id;
        buy.spikeId = s(spike, "id");
        buy.boughtAt = now();
        buy.time = BackendServer.now();
        server.spikeBuys.add(0, buy);
        return obj("code", "200");
    }

    /** Status 0 not yet ordered, 1 ordered; jetlag is the seconds since the purchase. */
    private Object mySpikes(Request request) {
        User user = server.user(request);
        List<SpikeBuy> buys = server.spikeBuys.stream().filter(buy -> buy.uid.equals(user.id)).collect(Collectors.toList());
        return page(request, buys).stream().map(buy -> {
            JsonObject spike = server.item("spikes", buy.spikeId, "秒杀活动不存在");
            JsonObject service = server.item("services", s(spike, "service"), "项目不存在");
            return obj("id", buy.id, "projectid", s(service, "id"), "spikename", s(service, "title"),
                    "price", s(spike, "price"), "time", buy.time, "status", buy.ordered ? 1 : 0, "jetlag", now() - buy.boughtAt);
        }).collect(Collectors.toList());
    }

    /** A booking of the flash sale bought ("sid"), at the sale price plus the technician's fee. */
    private Object orderSpike(Request request) {
        User user = server.user(request);
        SpikeBuy buy = server.spikeBuys.stream().filter(item -> item.id.equals(request.str("sid")) && item.uid.equals(user.id))
                .findFirst().orElseThrow(() -> fail("秒杀记录不存在"));
        if (buy.ordered) {
            throw fail("该秒杀已下单");
        }
        if (now() - buy.boughtAt >= ORDER_WITHIN) {
            throw fail("已超过下单时限");
        }
        JsonObject spike = server.item("spikes", buy.spikeId, "秒杀活动不存在");
        if (!s(spike, "service").equals(request.str("pid"))) {
            throw fail("项目与秒杀不符");
        }
        Order order = BookingEndpoints.book(server, user, request, "秒杀预约", new BigDecimal(s(spike, "price")));
        buy.ordered = true;
        return obj("ordernumber", order.number, "price", plain(order.price));
    }

    /** Anyone may look; a logged-in user also gets the name, phone and address for the order form. */
    private Object groupBuy(Request request) {
        JsonObject group = server.item("groupbuys", request.str("id"), "团购不存在");
        User user = server.userOrNull(request);
        return obj("pic", server.img(s(group, "pic")), "title", s(group, "title"),
                "originalprice", s(group, "originalprice"), "price", s(group, "price"),
                "contenturl", server.pageUrl("groupbuys-" + s(group, "id")), "precautionsurl", server.pageUrl("precautions"),
                "fullname", user == null ? null : user.name, "address", user == null ? null : user.address,
                "phone", user == null ? null : user.phone, "content", s(group, "content"));
    }

    private static int count(String text, String msg) {
        try {
            int count = Integer.parseInt(text);
            if (count > 0) {
                return count;
            }
        } catch (NumberFormatException e) {
            // falls through to the message
        }
        throw fail(msg);
    }

    /** An unpaid group-buy order (category 4) of "number" units. */
    private Object groupOrder(Request request) {
        User user = server.user(request);
        JsonObject group = server.item("groupbuys", request.str("pid"), "团购不存在");
        int number = count(request.str("number"), "请输入购买数量");
        String name = request.required("name", "姓名不能为空");
        String phone = request.required("phone", "手机号码不能为空");
        String address = request.required("address", "地址不能为空");
        Order order = server.addOrder(user, 4, "团购", s(group, "title") + " ×" + number,
                new BigDecimal(s(group, "price")).multiply(BigDecimal.valueOf(number)));
        order.customerName = name;
        order.customerPhone = phone;
        order.address = address;
        order.remarks = request.str("remarks");
        return obj("ordernumber", order.number, "orderprice", plain(order.price));
    }

    private Object companyOffer(Request request) {
        User user = server.user(request);
        JsonObject company = server.catalogue.getAsJsonObject("company");
        return obj("pic", server.img(s(company, "pic")), "title", s(company, "title"), "price", s(company, "price"),
                "contenturl", server.pageUrl("company"), "precautionsurl", server.pageUrl("precautions"),
                "fullname", user.name, "phone", user.phone, "address", user.address, "content", s(company, "content"),
                "slogan", s(company, "slogan"), "precautions", s(company, "precautions"));
    }

    /** A company's request for the group offer, kept for the sales staff. */
    private Object companyPurchase(Request request) {
        User user = server.user(request);
        JsonObject purchase = new JsonObject();
        purchase.addProperty("uid", user.id);
        purchase.addProperty("company", request.required("company", "请填写企业名称"));
        purchase.addProperty("number", count(request.str("number1"), "请填写人数"));
        purchase.addProperty("times", request.required("times", "请选择服务时间"));
        purchase.addProperty("contactuser", request.required("contactuser", "请填写联系人"));
        purchase.addProperty("phone", request.required("phone", "请填写联系电话"));
        purchase.addProperty("address", request.required("address", "请填写地址"));
        purchase.addProperty("price", s(server.catalogue.getAsJsonObject("company"), "price"));
        purchase.addProperty("remarks", request.str("remarks"));
        server.purchases.add(purchase);
        return obj("code", "200");
    }

    /** Takes the item's points and gives its voucher as a coupon valid for its days. */
    private Object redeem(Request request) {
        User user = server.user(request);
        JsonObject item = server.item("mall", request.str("id"), "商品不存在");
        long points = Long.parseLong(s(item, "integral"));
        if (user.points < points) {
            throw fail("积分不足");
        }
        server.addPoints(user, -points, "兑换" + s(item, "title"));
        server.addCoupon(user, s(item, "title"), new BigDecimal(s(item, "price")), BigDecimal.ZERO,
                Integer.parseInt(s(item, "days")), null);
        return obj("code", "200");
    }

    /** All categories, and a page of the articles of "cid" ("" for all). */
    private Object articles(Request request) {
        String category = request.str("cid");
        List<JsonObject> articles = server.list("articles").stream()
                .filter(article -> category.isEmpty() || category.equals(s(article, "cid"))).collect(Collectors.toList());
        return obj("category", server.list("categories"), "newslist", page(request, articles).stream()
                .map(article -> obj("title", s(article, "title"), "description", s(article, "description"),
                        "pic", server.img(s(article, "pic")), "linkurl", server.pageUrl("articles-" + s(article, "id"))))
                .collect(Collectors.toList()));
    }

    private List<Question> questions() {
        return server.questions.stream().sorted(Comparator.comparing((Question question) -> question.time).reversed())
                .collect(Collectors.toList());
    }

    private Object ask(Request request) {
        User user = server.user(request);
        Question question = new Question();
        question.id = server.next();
        question.uid = user.id;
        question.username = user.nickname;
        question.spic = user.avatar;
        question.title = request.required("title", "请输入标题");
        question.content = request.required("content", "请输入问题内容");
        question.time = BackendServer.now();
        server.questions.add(question);
        return obj("code", "200");
    }

    /** The question and a page of the doctors' replies. */
    private Object questionView(Request request) {
        Question question = server.questions.stream().filter(item -> item.id.equals(request.str("id"))).findFirst()
                .orElseThrow(() -> fail("问题不存在"));
        return obj("title", question.title, "content", question.content, "time", question.time,
                "username", question.username, "spic", question.spic, "replylist", page(request, question.replies).stream()
                        .map(reply -> obj("pic", server.img(s(reply, "pic")), "reply", s(reply, "reply"),
                                "doctorname", s(reply, "doctorname"), "replytime", s(reply, "replytime")))
                        .collect(Collectors.toList()));
    }
}
