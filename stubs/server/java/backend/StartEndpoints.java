// Backend stand-in (start and account): home page, version, SMS codes, register, login, passwords, balance, sign-in, avatar and profile.
package backend;

import static backend.BackendServer.fail;
import static backend.BackendServer.obj;
import static backend.BackendServer.plain;
import static backend.BackendServer.s;

import backend.BackendServer.Request;
import backend.BackendServer.User;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Random;

/** The endpoints of the start, the home tab and the user's account. */
class StartEndpoints {

    private final BackendServer server;
    private final Random random = new Random();

    StartEndpoints(BackendServer server) {
        this.server = server;
        server.route("getindex", this::index);
        server.route("version", request -> obj("version", server.version(),
                "download", server.base + "download/app-" + server.version() + ".apk"));
        server.route("sendmsg", this::sendMessage);
        server.route("register", this::register);
        server.route("login", this::login);
        server.route("forgotpassword", this::forgotPassword);
        server.route("repassword", this::modifyPassword);
        server.route("logout", request -> {
            server.user(request).token = null;
            return obj("code", "200");
        });
        server.route("getmymoney", this::money);
        server.route("signinstatus", request -> obj("status", server.user(request).signedDays.contains(LocalDate.now()) ? 0 : 1));
        server.route("signin", this::signIn);
        server.route("uploadpic", this::uploadAvatar);
        server.route("getmyinfo", request -> {
            User user = server.user(request);
            return obj("nickname", user.nickname, "name", user.name, "address", user.address);
        });
        server.route("updatemyinfo", this::updateInfo);
    }

    /** Slides link to web pages, adverts to web pages with a title. */
    private Object index(Request request) {
        List<Object> slides = new ArrayList<>();
        for (JsonObject slide : server.list("slides")) {
            slides.add(obj("picurl", server.img(s(slide, "pic")), "linkurl", server.pageUrl(s(slide, "page"))));
        }
        List<Object> adverts = new ArrayList<>();
        for (JsonObject advert : server.list("adverts")) {
            adverts.add(obj("picurl", server.img(s(advert, "pic")), "linkurl", server.pageUrl(s(advert, "page")),
                    "title", s(advert, "title")));
        }
        return obj("slide", slides, "adver", adverts);
    }

    private static String phone(String phone) {
        if (!phone.matches("1\\d{10}")) {
            throw fail("请输入正确的手机号");
        }
        return phone;
    }

    /** Status "2" is for registering (the phone must be new), "1" for a password change (it must be known). */
    private Object sendMessage(Request request) {
        String phone = phone(request.str("phone"));
        String status = request.str("status");
        if (!status.equals("1") && !status.equals("2")) {
            throw fail("验证码类型错误");
        }
        boolean known = server.byPhone(phone) != null;
        if (status.equals("2") && known) {
            throw fail("该手机号已注册");
        }
        if (status.equals("1") && !known) {
            throw fail("该手机号未注册");
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        server.smsCodes.put(phone, new String[]{code, status});
        // In this stub the code is only printed to standard output, while the real backend sends
        // it to the phone by SMS.
        System.out.println("[SMS stand-in] " + phone + " 验证码 " + code);
        return obj("code", "200");
    }

    /** The code sendmsg issued for this phone and purpose; used up once it matches. */
    private void checkCode(String phone, String code, String status) {
        String[] sent = server.smsCodes.get(phone);
        if (sent == null || !sent[0].equals(code) || !sent[1].equals(status)) {
            throw fail("验证码错误");
        }
        server.smsCodes.remove(phone);
    }

    private static String password(Request request) {
        String password = request.str("password");
        if (password.length() < 6) {
            throw fail("密码至少6位");
        }
        if (!password.equals(request.str("repass"))) {
            throw fail("两次输入的密码不一致");
        }
        return password;
    }

    private Object register(Request request) {
        String phone = phone(request.str("userName"));
        String password = password(request);
        if (server.byPhone(phone) != null) {
            throw fail("该手机号已注册");
        }
        checkCode(phone, request.required("code", "请输入验证码"), "2");
        server.addUser(phone, password, "用户" + phone.substring(7), "普通会员");
        return obj("code", "200");
    }

    private Object login(Request request) {
        User user = server.byPhone(request.required("userName", "请输入手机号"));
        if (user == null) {
            throw fail("该手机号未注册");
        }
        if (!user.password.equals(request.str("password"))) {
            throw fail("密码错误");
        }
        return obj("token", server.newToken(user), "id", user.id, "phone", user.phone, "nickname", user.nickname,
                "pic", user.avatar, "level", user.level, "balance", plain(user.balance),
                "integral", String.valueOf(user.points), "couponstotal", String.valueOf(server.unusedCoupons(user)));
    }

    /** A new password by SMS code; the old session ends. */
    private Object forgotPassword(Request request) {
        String phone = phone(request.str("phone"));
        String password = password(request);
        User user = server.byPhone(phone);
        if (user == null) {
            throw fail("该手机号未注册");
        }
        checkCode(phone, request.required("code", "请输入验证码"), "1");
        user.password = password;
        user.token = null;
        return obj();
    }

    /** The logged-in user's new password by SMS code; the reply carries the new session's token. */
    private Object modifyPassword(Request request) {
        User user = server.user(request);
        if (!user.phone.equals(request.str("phone"))) {
            throw fail("手机号与当前账号不符");
        }
        String password = password(request);
        checkCode(user.phone, request.required("code", "请输入验证码"), "1");
        user.password = password;
        return obj("token", server.newToken(user));
    }

    private Object money(Request request) {
        User user = server.user(request);
        return obj("balance", plain(user.balance), "integral", String.valueOf(user.points),
                "couponstotal", String.valueOf(server.unusedCoupons(user)));
    }

    /** Once a day: adds the catalogue's sign-in points. */
    private Object signIn(Request request) {
        User user = server.user(request);
        if (!user.signedDays.add(LocalDate.now())) {
            throw fail("今天已经签到过了");
        }
        int points = server.catalogue.get("signinPoints").getAsInt();
        server.addPoints(user, points, "每日签到");
        return obj("integral", String.valueOf(points));
    }

    /** The image comes as Base64 with line breaks (Base64.DEFAULT). */
    private Object uploadAvatar(Request request) {
        User user = server.user(request);
        byte[] image;
        try {
            image = Base64.getMimeDecoder().decode(request.str("images"));
        } catch (IllegalArgumentException e) {
            throw fail("图片格式错误");
        }
        if (image.length == 0) {
            throw fail("请选择图片");
        }
        user.avatar = server.storeImage("avatar-" + user.id + "-" + server.next(), image);
        return obj("headpic", user.avatar);
    }

    private Object updateInfo(Request request) {
        User user = server.user(request);
        user.nickname = request.required("nickname", "昵称不能为空");
        user.name = request.str("name");
        user.address = request.str("address");
        return obj("code", "200");
    }
}
