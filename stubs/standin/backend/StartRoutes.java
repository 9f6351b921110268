/*
 * Stand-in for the app's backend (not the real service): the endpoints of the start flow. Agreement
 * URLs and pages, the ad switches, accounts (password login, SMS-code login, password reset), the
 * image captcha and SMS codes, the inviter, and the CTID / WeChat sign-in first steps. Users live in
 * memory (one seeded test user); a login issues a session token (Backend.issueToken) that the app
 * sends as app_access_token and connects to IM with, so the IM stand-in and the other routes accept
 * it. SMS codes are not sent anywhere: the last code for
 * each phone is kept in State.outbox.
 */
package standin.backend;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

public final class StartRoutes {

    /** A wrong or unknown account / password. */
    public static final int CODE_LOGIN_FAILED = 1001;
    /** The image captcha does not match. */
    public static final int CODE_IMG_CODE_FAILED = 1002;
    /** The phone number is not registered. */
    public static final int CODE_PHONE_NOT_REGISTERED = 1003;
    /** The two new passwords differ. */
    public static final int CODE_PASSWORD_MISMATCH = 1004;
    /** The SMS code is wrong or was not sent (ErrorCode.CHECK_VERIFY_CODE_FAILED). */
    public static final int CODE_VERIFY_CODE_FAILED = 500001;

    public static final String MSG_LOGIN_FAILED = "账号或密码错误";
    public static final String MSG_VERIFY_CODE_FAILED = "短信验证码错误";
    public static final String MSG_IMG_CODE_FAILED = "图形验证码错误";

    /** The seeded test account. */
    public static final String TEST_PHONE = "13800138000";
    public static final String TEST_PASSWORD = "abc123456";

    private static final SecureRandom RANDOM = new SecureRandom();

    /** One account. */
    public static final class User {
        public String id;
        public String chatId;
        public String phone;
        /** The password as the app sends it (MD5 applied three times, see hash); null when none is set. */
        public String passwordHash;
        public String nickname;
        public String gender;
        public String portraitUri = "";
        /** The id of the user who invited this one, or null. */
        public String inviterId;
        /** The rest of the profile (me pages, first-login profile): null until set. */
        public String signature;
        public String birthday;
        public String province;
        public String city;
        /** Shown with the name once a real-name badge card is used. */
        public boolean nameBadge;
        /** The chat id is a bought pretty ID. */
        public boolean prettyChatId;
        /** Bound sign-ins ("wechat", "CTID"). */
        public final java.util.Set<String> bound = ConcurrentHashMap.newKeySet();
        /** The close-account application (reasonType, reason), or null. */
        public Map<String, Object> logoff;
    }

    /** The start flow's state. */
    public static final class State {
        /** Accounts by id. */
        public final Map<String, User> users = new ConcurrentHashMap<>();
        /** The last SMS code sent to each phone, with the purpose it was sent for: "purpose:code". */
        public final Map<String, String> outbox = new ConcurrentHashMap<>();
        /** Image captchas by cId, until used. */
        public final Map<String, String> captchas = new ConcurrentHashMap<>();
        /** Ad switches (AdConfig). */
        public boolean splashAdOpen = true;
        public boolean interstitialAdOpen = false;

        public User byPhone(String phone) {
            for (User user : users.values()) {
                if (user.phone.equals(phone)) {
                    return user;
                }
            }
            return null;
        }

        /** The last SMS code sent to phone (any purpose), or null. */
        public String lastCode(String phone) {
            String sent = outbox.get(phone);
            return sent == null ? null : sent.substring(sent.indexOf(':') + 1);
        }
    }

    private StartRoutes() {
    }

    public static State state(Backend b) {
        return b.state("start", StartRoutes::initial);
    }

    /** The user a request is made for (its app_access_token), or null. */
    public static User user(Backend b, Backend.Call c) {
        String userId = b.userId(c);
        return userId == null ? null : state(b).users.get(userId);
    }

    /** A password as the app sends it: MD5 (lower-case hex) applied three times. */
    public static String hash(String password) {
        String s = password;
        for (int i = 0; i < 3; i++) {
            try {
                StringBuilder sb = new StringBuilder();
                for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                    sb.append(String.format("%02x", x));
                }
                s = sb.toString();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return s;
    }

    private static State initial() {
        State s = new State();
        User user = new User();
        user.id = "1";
        user.chatId = "100001";
        user.phone = TEST_PHONE;
        user.passwordHash = hash(TEST_PASSWORD);
        user.nickname = "测试用户";
        user.gender = "男";
        s.users.put(user.id, user);
        return s;
    }

    static void register(Backend b) {
        State s = state(b);

        // agreements (AppService.getTermsUrl) and their pages
        b.route("GET", "api/app/terms_url", c -> ok(terms(c)));
        for (String[] term : TERMS) {
            b.routeUnsigned("GET", "site/agrt/" + term[0] + ".html", c -> page(term[1]));
        }
        // ad switches (AppService.getAdConfig)
        b.route("GET", "api/app/ad_config", c -> ok(map("splashAdOpen", s.splashAdOpen,
                "interstitialAdOpen", s.interstitialAdOpen, "splashAdInterval", 0, "interstitialAdInterval", 0,
                "interstitialAdDelay", 0, "zjAdWeight", 1, "msAdWeight", 1)));

        // accounts (MicroUserLoginService)
        b.route("POST", "chat/user/login", c -> {
            String account = c.param("username");
            User user = s.byPhone(account);
            if (user == null) {
                for (User u : s.users.values()) {
                    if (u.chatId.equals(account)) {
                        user = u;
                    }
                }
            }
            if (user == null || user.passwordHash == null || !user.passwordHash.equals(c.param("password"))) {
                return error(CODE_LOGIN_FAILED, MSG_LOGIN_FAILED);
            }
            return ok(login(b, user));
        });
        b.route("POST", "chat/user/verifycodelogin", c -> {
            String phone = c.param("mobile");
            if (!takeCode(s, phone, "login", c.param("smsCode"))) {
                return error(CODE_VERIFY_CODE_FAILED, MSG_VERIFY_CODE_FAILED);
            }
            User user = s.byPhone(phone);
            if (user == null) {
                // 验证码登录即注册
                user = new User();
                int id = 1;
                for (String taken : s.users.keySet()) {
                    id = Math.max(id, Integer.parseInt(taken) + 1);
                }
                user.id = String.valueOf(id);
                user.chatId = String.valueOf(100000 + id);
                user.phone = phone;
                s.users.put(user.id, user);
            }
            return ok(login(b, user));
        });
        b.route("POST", "chat/user/check_phone_available", c -> ok(map("available", s.byPhone(c.param("mobile")) == null)));
        b.route("POST", "api/sms/send_login_verify_code", c -> {
            send(s, c.param("mobile"), "login");
            return ok(null);
        });
        b.route("POST", "chat/user/reset_login_pwd", c -> {
            User user = s.byPhone(c.param("mobile"));
            if (user == null) {
                return error(CODE_PHONE_NOT_REGISTERED, "该手机号未注册");
            }
            if (c.param("loginPwd") == null || !c.param("loginPwd").equals(c.param("confirmPwd"))) {
                return error(CODE_PASSWORD_MISMATCH, "两次输入的密码不一致");
            }
            // the forgotten password's code, or the type-102 code that settings' change of the login password asks for
            if (!takeCode(s, user.phone, "reset", c.param("smsCode")) && !takeCode(s, user.phone, "type102", c.param("smsCode"))) {
                return error(CODE_VERIFY_CODE_FAILED, MSG_VERIFY_CODE_FAILED);
            }
            user.passwordHash = c.param("loginPwd");
            return ok(null);
        });
        // Signed in: codes go to the user's own phone; passwords change as the app sends them (hashed).
        b.route("POST", "api/sms/send_user_code", c -> {
            User user = user(b, c);
            if (user == null) {
                return error(Backend.TOKEN_INVALID, "请先登录");
            }
            send(s, user.phone, "type" + c.param("Type"));
            return ok(null);
        });
        b.route("POST", "user/set/change_login_pwd", c -> {
            User user = user(b, c);
            if (user == null) {
                return error(Backend.TOKEN_INVALID, "请先登录");
            }
            if (user.passwordHash == null || !user.passwordHash.equals(c.param("oldPwd"))) {
                return error(CODE_LOGIN_FAILED, "原密码错误");
            }
            return setPassword(c, user, "loginPwd", null);
        });
        b.route("POST", "user/set/set_login_pwd", c -> {
            User user = user(b, c);
            if (user == null) {
                return error(Backend.TOKEN_INVALID, "请先登录");
            }
            return setPassword(c, user, "loginPwd", null);
        });
        b.route("POST", "user/set/change_login_pwd_by_phone", c -> {
            User user = user(b, c);
            if (user == null) {
                return error(Backend.TOKEN_INVALID, "请先登录");
            }
            if (!takeCode(s, user.phone, "type102", c.param("smsCode"))) {
                return error(CODE_VERIFY_CODE_FAILED, MSG_VERIFY_CODE_FAILED);
            }
            return setPassword(c, user, "loginPwd", null);
        });
        b.route("POST", "user/set/change_pay_pwd_by_phone", c -> {
            User user = user(b, c);
            if (user == null) {
                return error(Backend.TOKEN_INVALID, "请先登录");
            }
            if (!takeCode(s, user.phone, "type103", c.param("smsCode"))) {
                return error(CODE_VERIFY_CODE_FAILED, MSG_VERIFY_CODE_FAILED);
            }
            return setPassword(c, user, "tradePwd", b.state("tradePwd", ConcurrentHashMap::new));
        });
        b.route("GET", "oauth/wechat/get_auth_state", c -> ok(map("state", hex(8))));
        b.route("GET", "oauth/CTID/get_auth_bizSeq", c -> ok(map("bizSeq", hex(8), "orgID", "standin-org",
                "appID", "standin-app", "type", 1)));

        // the logged-in user's profile check (MicroUserService.checkUserInfoIsFull)
        b.route("GET", "user/set/check_user_info", c -> {
            User user = user(b, c);
            if (user == null) {
                return error(Backend.TOKEN_INVALID, "登录已失效，请重新登录");
            }
            boolean full = user.nickname != null && !user.nickname.isEmpty() && user.gender != null;
            return ok(map("isFull", full, "userInfo", map("userId", user.id, "nickName", user.nickname,
                    "portraitUri", user.portraitUri, "gender", user.gender)));
        });

        // the inviter (MicroUserService: findInviter, setMyInviter, myInviter)
        b.route("GET", "user/set/findInviter", c -> {
            for (User u : s.users.values()) {
                if (u.chatId.equals(c.param("keyword"))) {
                    return ok(inviter(u));
                }
            }
            return error(CODE_PHONE_NOT_REGISTERED, "未找到该用户");
        });
        b.route("POST", "user/set/setInviter", c -> {
            User user = user(b, c);
            if (user == null) {
                return error(Backend.TOKEN_INVALID, "登录已失效，请重新登录");
            }
            User inviter = s.users.get(String.valueOf(c.param("inviterId")));
            if (inviter == null || inviter == user) {
                return error(CODE_PHONE_NOT_REGISTERED, "未找到该用户");
            }
            boolean first = s.users.values().stream().noneMatch(u -> inviter.id.equals(u.inviterId));
            user.inviterId = inviter.id;
            if (first) {
                // the inviter's once-only task 邀请好友
                FinancialRoutes.addPoints(FinancialRoutes.state(b), inviter.id, FinancialRoutes.INVITE_TASK_POINTS, "邀请好友");
            }
            return ok(null);
        });
        b.route("GET", "user/set/myInviter", c -> {
            User user = user(b, c);
            if (user == null) {
                return error(Backend.TOKEN_INVALID, "登录已失效，请重新登录");
            }
            User inviter = user.inviterId == null ? null : s.users.get(user.inviterId);
            return ok(inviter == null ? map() : inviter(inviter));
        });

        // image captcha and SMS codes (SMSService)
        b.route("GET", "api/sms/img_code", c -> {
            String cid = hex(8);
            s.captchas.put(cid, String.valueOf(1000 + RANDOM.nextInt(9000)));
            return ok(map("url", baseUrl(c) + "api/sms/img?cId=" + cid, "cId", cid));
        });
        b.routeUnsigned("GET", "api/sms/img", c -> {
            String code = s.captchas.get(c.param("cId"));
            return code == null ? error(404, "no such captcha") : png(code);
        });
        sendRoute(b, s, "api/sms/send_login_code", "login", false);
        sendRoute(b, s, "api/sms/send_find_pwd_code", "reset", true);
        sendRoute(b, s, "api/sms/send_bind_wechat_code", "bind_wechat", false);
        sendRoute(b, s, "api/sms/send_bind_ctid_code", "bind_ctid", false);
        sendRoute(b, s, "api/sms/send_replace_phone_code", "replace_phone", false);
        sendRoute(b, s, "api/sms/send_code", null, false);
        b.route("POST", "api/sms/verify_reset_pwd_code", c -> verify(s, c.param("mobile"), "reset", c.param("smsCode")));
        b.route("POST", "api/sms/verify_code", c -> verify(s, c.param("mobile"), "type" + c.param("Type"), c.param("smsCode")));
    }

    /** A send-code endpoint guarded by the image captcha; purpose null: "type" + the Type field. */
    private static void sendRoute(Backend b, State s, String path, String purpose, boolean registeredOnly) {
        b.route("POST", path, c -> {
            String cid = c.param("cId");
            String expected = cid == null ? null : s.captchas.remove(cid);
            if (expected == null || !expected.equalsIgnoreCase(c.param("imgCode"))) {
                return error(CODE_IMG_CODE_FAILED, MSG_IMG_CODE_FAILED);
            }
            String phone = c.param("mobile");
            if (registeredOnly && s.byPhone(phone) == null) {
                return error(CODE_PHONE_NOT_REGISTERED, "该手机号未注册");
            }
            send(s, phone, purpose == null ? "type" + c.param("Type") : purpose);
            return ok(null);
        });
    }

    /** Sets the login password (payPasswords null) or the pay password from field, when the confirmation matches. */
    private static Object setPassword(Backend.Call c, User user, String field, Map<String, String> payPasswords) {
        String password = c.param(field);
        if (password == null || !password.equals(c.param("confirmPwd"))) {
            return error(CODE_PASSWORD_MISMATCH, "两次输入的密码不一致");
        }
        if (payPasswords == null) {
            user.passwordHash = password;
        } else {
            payPasswords.put(user.id, password);
        }
        return ok(null);
    }

    private static void send(State s, String phone, String purpose) {
        s.outbox.put(phone, purpose + ":" + (100000 + RANDOM.nextInt(900000)));
    }

    /** Whether code is the one last sent to phone for purpose; the code is kept (a later step uses it). */
    private static boolean matches(State s, String phone, String purpose, String code) {
        return code != null && (purpose + ":" + code).equals(s.outbox.get(phone));
    }

    /** Like matches, and a matching code is used up. */
    static boolean takeCode(State s, String phone, String purpose, String code) {
        return matches(s, phone, purpose, code) && s.outbox.remove(phone) != null;
    }

    /** The app reads a false answer as a wrong code and shows the message. */
    private static Object verify(State s, String phone, String purpose, String code) {
        if (matches(s, phone, purpose, code)) {
            return ok(true);
        }
        return map("domainCode", 200, "message", MSG_VERIFY_CODE_FAILED, "data", false);
    }

    private static Map<String, Object> inviter(User u) {
        return map("userId", u.id, "chatId", u.chatId, "nickname", u.nickname, "portraitUri", u.portraitUri,
                "gender", u.gender);
    }

    static Map<String, Object> login(Backend b, User user) {
        String token = b.issueToken(user.id);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("id", user.id);
        info.put("chatid", user.chatId);
        info.put("phone", user.phone);
        info.put("username", user.phone);
        info.put("nickname", user.nickname);
        info.put("gender", user.gender);
        info.put("portraitUri", user.portraitUri);
        info.put("accessToken", token);
        info.put("rongCloudToken", token);
        info.put("isSetLoginPwd", user.passwordHash != null);
        info.put("isSetInviter", user.inviterId != null);
        info.put("isSetPayPwd", b.state("tradePwd", ConcurrentHashMap::new).containsKey(user.id));
        info.put("province", user.province);
        info.put("city", user.city);
        info.put("isNameBadge", user.nameBadge);
        info.put("isPrettyChatID", user.prettyChatId);
        info.put("vipStatus", CoreRoutes.vipStatus(b, user.id));
        info.put("vipLevel", CoreRoutes.vipStatus(b, user.id) == 1 ? 1 : 0);
        info.put("isHint", false);
        return map("accesstoken", token, "userInfo", info);
    }

    /** The agreements and notices the app asks for by code (TermsUrl), with their titles; each has its page. */
    private static final String[][] TERMS = {{"user_agrt", "用户协议"}, {"privacy_policy", "隐私政策"},
            {"user_privacy_policy_explain", "用户隐私政策概要"}, {"userservice_agrt", "会员服务协议"},
            {"whcoin_service_agrt", "微核币服务协议"}, {"financial_agrt", "钱包服务协议"},
            {"realname_authentication_agrt", "实名认证协议"}, {"logoffreminder_wap", "注销须知"},
            {"shop_open_agrt", "开店协议"}, {"prettychatid_agrt", "靓号服务协议"}, {"liveactivate_agrt", "直播开通协议"}};

    private static List<Map<String, Object>> terms(Backend.Call c) {
        String base = baseUrl(c);
        List<Map<String, Object>> list = new ArrayList<>();
        for (String[] term : TERMS) {
            list.add(map("code", term[0], "name", term[1], "url", base + "site/agrt/" + term[0] + ".html"));
        }
        return list;
    }

    private static String baseUrl(Backend.Call c) {
        return "http://" + c.header("Host") + "/";
    }

    private static String page(String title) {
        return "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title
                + "</h1><p>本页为" + title + "。</p></body></html>";
    }

    /** Seven-segment digits: segments a b c d e f g per digit 0-9. */
    private static final String[] SEGMENTS = {"abcdef", "bc", "abdeg", "abcdg", "bcfg", "acdfg", "acdefg", "abc",
            "abcdefg", "abcdfg"};

    /** The captcha picture: its digits drawn as seven-segment figures on white. */
    private static byte[] png(String digits) throws Exception {
        int w = 14, h = 24, t = 3, gap = 8;
        BufferedImage image = new BufferedImage(gap + digits.length() * (w + gap), h + 2 * gap, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.setColor(Color.DARK_GRAY);
        for (int i = 0; i < digits.length(); i++) {
            int x = gap + i * (w + gap), y = gap;
            for (char seg : SEGMENTS[digits.charAt(i) - '0'].toCharArray()) {
                switch (seg) {
                    case 'a': g.fillRect(x, y, w, t); break;
                    case 'b': g.fillRect(x + w - t, y, t, h / 2); break;
                    case 'c': g.fillRect(x + w - t, y + h / 2, t, h / 2); break;
                    case 'd': g.fillRect(x, y + h - t, w, t); break;
                    case 'e': g.fillRect(x, y + h / 2, t, h / 2); break;
                    case 'f': g.fillRect(x, y, t, h / 2); break;
                    default: g.fillRect(x, y + (h - t) / 2, w, t); break;
                }
            }
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static String hex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    private static Map<String, Object> ok(Object data) {
        return Backend.ok(data);
    }

    private static Map<String, Object> error(int code, String message) {
        return Backend.error(code, message);
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }
}
