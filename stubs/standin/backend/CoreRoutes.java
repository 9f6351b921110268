/*
 * Stand-in for the app's backend (not the real service): the endpoints of the core screens. Login
 * devices (recorded from the skdeviceId header of each signed-in request; renamed and removed),
 * system notices, teen mode (its own password: set once, then needed to switch the mode on and off),
 * pretty IDs (groups, list, exact search, buying with the pay password from the shared balance),
 * VIP (cards, orders, state, privileges), account switching (accounts added by password or SMS code get
 * a switch key; switching with it ends the current session and logs the other account in), finding a group by its secret and asking to join, and the
 * agreement texts, friends (find a user, the profile with the friendship status, requests: invite, agree,
 * ignore, the alias and the description, region and phone kept about a friend), the blacklist and the invite-needed rule (adding friends, groups and posts open once the user
 * has invited someone), groups made in the app, members added and joining by the group number (all
 * into the shared "groupMembers"), a group's info, group mutes (members of the shared "groupMembers"
 * mute and unmute the others), the region list. Everything lives in memory; the
 * signed-in user comes from the shared token map (state "tokens": token -> userId), the balances and
 * pay passwords from the shared states "balances" and "tradePwd" that the financial routes keep.
 */
package standin.backend;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import static standin.backend.Backend.error;
import static standin.backend.Backend.ok;

public final class CoreRoutes {

    public static final int ERR_NOT_LOGGED_IN = 401;
    public static final int ERR_REFUSED = 4000;
    public static final int ERR_NOT_FOUND = 4004;
    public static final int ERR_TRADE_PASSWORD = 4010;
    public static final int ERR_BALANCE = 4020;
    /** The teen-mode password is missing, malformed or wrong. */
    public static final int ERR_TEEN_PASSWORD = 4030;

    public static final String MSG_TEEN_PASSWORD_WRONG = "密码错误";
    /** The coin the pretty IDs are paid in (cash). */
    public static final String CASH = "3001";

    /** One login device of a user. */
    public static final class Device {
        public String dataID;
        public String deviceID;
        public String deviceName;
        public long lastTime;
    }

    /** Teen mode of one user: the password as the app sends it (hashed), and whether it is on. */
    public static final class Teen {
        public String password;
        public boolean on;
        public long lastSetTime;
    }

    public static final class State {
        private final AtomicLong ids = new AtomicLong(1000);
        /** userId -> deviceID -> device */
        public final Map<String, Map<String, Device>> devices = new ConcurrentHashMap<>();
        /** Notices, newest first (id, title, content, linkUrl, bannerImgUrl, createTime). */
        public final List<Map<String, Object>> notices = new ArrayList<>();
        public final Map<String, Teen> teen = new ConcurrentHashMap<>();
        /** Pretty ID groups: groupID -> (groupName, list of ids) */
        public final Map<String, String> prettyGroups = new LinkedHashMap<>();
        /** prettyId -> (prettyId, price, info, groupID, status 0 on sale / 1 sold, owner) */
        public final Map<String, Map<String, Object>> prettyIds = new LinkedHashMap<>();
        /** VIP cards on sale: vipCardID -> card */
        public final Map<Integer, Map<String, Object>> vipCards = new LinkedHashMap<>();
        /** userId -> VIP expiry (ms) */
        public final Map<String, Long> vipUntil = new ConcurrentHashMap<>();
        /** Groups that can be found by their secret (ranking groups): groupSecret -> group */
        public final Map<String, Map<String, Object>> groups = new ConcurrentHashMap<>();
        /** Account switching: switchKey -> userId (a key stays valid; it is what a saved account switches with) */
        public final Map<String, String> switchKeys = new ConcurrentHashMap<>();
        /** Join requests: groupId -> userIds that asked */
        public final Map<String, java.util.Set<String>> joinRequests = new ConcurrentHashMap<>();
        /** Friend requests: to -> from -> (msg, status 11 waiting / 20 agreed / 21 ignored) */
        public final Map<String, Map<String, Map<String, Object>>> friendRequests = new ConcurrentHashMap<>();
        /** Muted members: groupId -> userIds */
        public final Map<String, java.util.Set<String>> muted = new ConcurrentHashMap<>();
        /** Blacklists: userId -> blocked user ids */
        public final Map<String, java.util.Set<String>> blackList = new ConcurrentHashMap<>();
        /** Friends' aliases (display names): userId -> friend id -> alias */
        public final Map<String, Map<String, String>> aliases = new ConcurrentHashMap<>();
        /** What a user keeps about a friend beside the alias: userId -> friend id -> (region, phone, description) */
        public final Map<String, Map<String, Map<String, Object>>> descriptions = new ConcurrentHashMap<>();
        /** Privacy settings: userId -> flag -> value (PRIVACY_DEFAULTS until set) */
        public final Map<String, Map<String, Object>> privacy = new ConcurrentHashMap<>();

        String nextId() {
            return String.valueOf(ids.incrementAndGet());
        }
    }

    private CoreRoutes() {
    }

    public static State state(Backend b) {
        return b.state("core", CoreRoutes::initial);
    }

    private static State initial() {
        State s = new State();
        s.prettyGroups.put("g1", "三连号");
        s.prettyGroups.put("g2", "顺子号");
        pretty(s, "g1", "888666", 88);
        pretty(s, "g1", "666888", 66);
        pretty(s, "g2", "123456", 128);
        pretty(s, "g2", "234567", 98);
        s.vipCards.put(1, card(1, "月卡", "30", "25", 30));
        s.vipCards.put(2, card(2, "年卡", "360", "198", 365));
        s.groups.put("s9001", map("groupID", 9001, "name", "微核交流群", "portraitUri", "", "groupNo", "9001",
                "groupSecret", "s9001", "intro", "欢迎加入", "creatorId", 0, "maxMemberCount", 500));
        s.notices.add(map("id", s.nextId(), "title", "欢迎使用微核", "content", "聊天、动态、钱包和商城都在这里。", "linkUrl", "",
                "bannerImgUrl", null, "isTop", false, "createTime", date(System.currentTimeMillis()),
                "createTimeStamp", System.currentTimeMillis()));
        return s;
    }

    private static void pretty(State s, String group, String id, int price) {
        s.prettyIds.put(id, map("prettyId", id, "price", price, "info", "靓号" + id, "groupID", group, "status", 0,
                "chatID", id));
    }

    private static Map<String, Object> card(int id, String title, String original, String selling, int days) {
        return map("vipCardID", id, "title", title, "subTitle", days + "天", "originalPrice", original,
                "sellingPrice", selling, "activeTag", "", "explain", "", "saleable", 1, "validDays", days);
    }

    public static void register(Backend b) {
        State s = state(b);

        // ---------------------------------------------------------------- friends and blacklist
        // Friendships are the shared state "friends" (userId -> friend ids, both directions, as the
        // moments routes read it); requests: requests.get(to).get(from) = (msg, status).
        b.route("POST", "chat/user/finduser", c -> withUser(b, c, me -> {
            StartRoutes.User u = findUser(b, c.param("keyword"));
            return u == null ? error(ERR_NOT_FOUND, "该用户不存在")
                    : ok(map("id", u.id, "nickname", u.nickname, "portraitUri", u.portraitUri, "chatId", u.chatId));
        }));
        b.route("POST", "chat/friendship/profile", c -> withUser(b, c, me -> {
            StartRoutes.User u = StartRoutes.state(b).users.get(String.valueOf(c.param("friendId")));
            if (u == null) return error(ERR_NOT_FOUND, "该用户不存在");
            return ok(map("displayName", s.aliases.getOrDefault(me, Map.of()).getOrDefault(u.id, ""), "status", friendStatus(b, s, me, u.id), "message", "",
                    "user", userMap(u)));
        }));
        b.route("POST", "chat/friendship/invite", c -> withUser(b, c, me -> {
            String to = c.param("friendId");
            if (to == null || to.equals(me) || !StartRoutes.state(b).users.containsKey(to)) {
                return error(ERR_NOT_FOUND, "该用户不存在");
            }
            if (friendsOf(b, me).contains(to)) return ok(map("action", 20));
            Map<String, Object> theirs = s.friendRequests.getOrDefault(me, Map.of()).get(to);
            if (theirs != null && Integer.valueOf(11).equals(theirs.get("status"))) {
                befriend(b, s, me, to);
                return ok(map("action", 20));
            }
            String msg = c.param("message");
            s.friendRequests.computeIfAbsent(to, k -> new ConcurrentHashMap<>())
                    .put(me, map("msg", msg == null ? "" : msg, "status", 11));
            return ok(map("action", 10));
        }));
        b.route("POST", "chat/friendship/set_display_name", c -> withUser(b, c, me -> {
            String friend = c.param("friendId");
            if (friend == null || !friendsOf(b, me).contains(friend)) return error(ERR_REFUSED, "对方不是你的好友");
            s.aliases.computeIfAbsent(me, k -> new ConcurrentHashMap<>()).put(friend, c.param("remark") == null ? "" : c.param("remark").trim());
            return ok(null);
        }));
        b.route("POST", "chat/friendship/set_friend_description", c -> withUser(b, c, me -> {
            String friend = c.param("friendId");
            if (friend == null || !friendsOf(b, me).contains(friend)) return error(ERR_REFUSED, "对方不是你的好友");
            s.aliases.computeIfAbsent(me, k -> new ConcurrentHashMap<>()).put(friend, c.param("displayName") == null ? "" : c.param("displayName").trim());
            s.descriptions.computeIfAbsent(me, k -> new ConcurrentHashMap<>()).put(friend, map("region", java.util.Objects.toString(c.param("region"), ""),
                    "phone", java.util.Objects.toString(c.param("phone"), ""), "description", java.util.Objects.toString(c.param("description"), "")));
            return ok(null);
        }));
        // No call sends a picture with the description, so imageUri stays empty.
        b.route("POST", "chat/friendship/get_friend_description", c -> withUser(b, c, me -> {
            String friend = String.valueOf(c.param("friendId"));
            Map<String, Object> d = s.descriptions.getOrDefault(me, Map.of()).getOrDefault(friend, map("region", "", "phone", "", "description", ""));
            return ok(map("id", friend, "displayName", s.aliases.getOrDefault(me, Map.of()).getOrDefault(friend, ""), "region", d.get("region"),
                    "phone", d.get("phone"), "description", d.get("description"), "imageUri", ""));
        }));
        b.route("GET", "chat/friendship/get_friend_invite_list", c -> withUser(b, c, me -> {
            List<Object> out = new ArrayList<>();
            Map<String, StartRoutes.User> users = StartRoutes.state(b).users;
            s.friendRequests.getOrDefault(me, Map.of()).forEach((from, r) -> {
                StartRoutes.User u = users.get(from);
                if (u != null) out.add(map("user", simpleUser(u), "nickName", u.nickname, "msg", r.get("msg"),
                        "status", r.get("status")));
            });
            s.friendRequests.forEach((to, byFrom) -> {
                Map<String, Object> r = byFrom.get(me);
                StartRoutes.User u = users.get(to);
                if (r != null && u != null && Integer.valueOf(11).equals(r.get("status"))) {
                    out.add(map("user", simpleUser(u), "nickName", u.nickname, "msg", r.get("msg"), "status", 10));
                }
            });
            return ok(page(out, c));
        }));
        b.route("POST", "chat/friendship/agree", c -> withUser(b, c, me -> {
            String from = c.param("friendId");
            Map<String, Object> r = s.friendRequests.getOrDefault(me, Map.of()).get(from);
            if (r == null || !Integer.valueOf(11).equals(r.get("status"))) return error(ERR_REFUSED, "好友请求不存在");
            befriend(b, s, me, from);
            return ok(null);
        }));
        b.route("POST", "chat/friendship/ignore", c -> withUser(b, c, me -> {
            Map<String, Object> r = s.friendRequests.getOrDefault(me, Map.of()).get(c.param("friendId"));
            if (r == null || !Integer.valueOf(11).equals(r.get("status"))) return error(ERR_REFUSED, "好友请求不存在");
            r.put("status", 21);
            return ok(null);
        }));
        b.route("POST", "chat/friendship/delete", c -> withUser(b, c, me -> {
            String other = c.param("friendId");
            if (other == null || !friendsOf(b, me).contains(other)) return error(ERR_REFUSED, "对方不是你的好友");
            friendsOf(b, me).remove(other);
            friendsOf(b, other).remove(me);
            return ok(null);
        }));
        b.route("POST", "chat/friendship/get_contacts_info", c -> withUser(b, c, me -> {
            List<Object> out = new ArrayList<>();
            com.google.gson.JsonElement body = c.json();
            if (body != null && body.isJsonObject() && body.getAsJsonObject().has("mobileList")) {
                for (com.google.gson.JsonElement e : body.getAsJsonObject().getAsJsonArray("mobileList")) {
                    StartRoutes.User u = StartRoutes.state(b).byPhone(e.getAsString());
                    if (u != null && !u.id.equals(me)) {
                        out.add(map("userId", u.id, "phone", u.phone, "isFriend", friendsOf(b, me).contains(u.id) ? 1 : 0,
                                "nickName", u.nickname, "portraitUrl", u.portraitUri, "stAccount", u.chatId));
                    }
                }
            }
            return ok(out);
        }));
        // InviteNeededChecker: creating groups, adding friends and posting are open once the user
        // has invited someone (a user whose inviter is this user).
        b.route("GET", "user/mine/get_require", c -> withUser(b, c, me -> {
            int invited = 0;
            for (StartRoutes.User u : StartRoutes.state(b).users.values()) {
                if (me.equals(u.inviterId)) invited++;
            }
            boolean can = invited > 0;
            String desc = "邀请 1 位好友注册后即可使用";
            return ok(map("total", invited,
                    "createGroup", map("name", "创建群聊", "desc", desc, "isCan", can, "imgUrl", ""),
                    "publishCMT", map("name", "发布朋友圈", "desc", desc, "isCan", can, "imgUrl", ""),
                    "addFriend", map("name", "添加好友", "desc", desc, "isCan", can, "imgUrl", "")));
        }));
        b.route("POST", "chat/user/blacklist", c -> withUser(b, c, me -> {
            List<Object> out = new ArrayList<>();
            for (String id : s.blackList.getOrDefault(me, java.util.Set.of())) {
                StartRoutes.User u = StartRoutes.state(b).users.get(id);
                if (u != null) out.add(map("id", u.id, "nickname", u.nickname, "portraitUri", u.portraitUri));
            }
            return ok(out);
        }));
        b.route("POST", "chat/user/add_to_blacklist", c -> withUser(b, c, me -> {
            String id = c.param("friendId");
            if (id == null || !StartRoutes.state(b).users.containsKey(id)) return error(ERR_NOT_FOUND, "该用户不存在");
            s.blackList.computeIfAbsent(me, k -> ConcurrentHashMap.newKeySet()).add(id);
            return ok(null);
        }));
        b.route("POST", "chat/user/remove_from_blacklist", c -> withUser(b, c, me -> {
            s.blackList.getOrDefault(me, java.util.Set.of()).remove(c.param("friendId"));
            return ok(null);
        }));

        // ---------------------------------------------------------------- privacy (MicroPrivacyService)
        b.route("POST", "chat/user/get_privacy", c -> withUser(b, c, me -> ok(privacy(s, me))));
        b.route("POST", "chat/user/set_privacy", c -> withUser(b, c, me ->
                setPrivacy(s, me, c, "phoneVerify", "stSearchVerify", "friVerify", "groupVerify")));
        String[][] flags = {{"user/set/Get_OnlineVisible", "user/set/Set_OnlineVisible", "onlineVisible"},
                {null, "user/set/Set_FondListStatus", "fondListStatus"}, {null, "user/set/Set_FFListStatus", "ffListStatus"},
                {"user/Set/Get_IsForbidAddMy", "user/Set/Set_IsForbidAddMy", "isForbidAddMy"},
                {"user/set/get_cityvisible", "user/set/set_cityvisible", "cityVisible"},
                {"user/set/get_greetstatus", "user/set/set_greetstatus", "greetStatus"}};
        for (String[] f : flags) {
            if (f[0] != null) b.route("GET", f[0], c -> withUser(b, c, me -> ok(map(f[2], privacy(s, me).get(f[2])))));
            b.route("POST", f[1], c -> withUser(b, c, me -> setPrivacy(s, me, c, f[2])));
        }

        // ---------------------------------------------------------------- devices
        b.route("GET", "user/device/get_user_device_list", c -> withUser(b, c, me -> {
            List<Object> out = new ArrayList<>();
            List<Device> all = new ArrayList<>(devices(b, c, me).values());
            all.sort((x, y) -> Long.compare(y.lastTime, x.lastTime));
            for (Device d : all) {
                out.add(map("dataID", d.dataID, "deviceID", d.deviceID, "deviceName", d.deviceName,
                        "lastTime", date(d.lastTime)));
            }
            return ok(page(out, c));
        }));
        b.route("POST", "user/device/set_devicename", c -> withUser(b, c, me -> {
            String name = c.param("deviceName");
            if (name == null || name.trim().isEmpty()) return error(ERR_REFUSED, "设备名称不能为空");
            Device d = deviceByDataId(b, c, me, c.param("dataID"));
            if (d == null) return error(ERR_NOT_FOUND, "设备不存在");
            d.deviceName = name.trim();
            return ok(true);
        }));
        b.route("POST", "user/device/del_device", c -> withUser(b, c, me -> {
            Device d = deviceByDataId(b, c, me, c.param("dataID"));
            if (d == null) return error(ERR_NOT_FOUND, "设备不存在");
            s.devices.get(me).remove(d.deviceID);
            return ok(true);
        }));

        // ---------------------------------------------------------------- system notices
        b.route("GET", "user/mine/sysnoticelist", c -> withUser(b, c, me -> {
            synchronized (s.notices) {
                return ok(page(new ArrayList<>(s.notices), c));
            }
        }));

        // ---------------------------------------------------------------- teen mode
        b.route("GET", "user/Teenager/query_userTeenager", c -> withUser(b, c, me -> ok(teenStatus(s, me))));
        b.route("POST", "user/Teenager/set_userTeenager", c -> withUser(b, c, me -> {
            String status = c.param("status");
            String password = c.param("password");
            if (!"1".equals(status) && !"0".equals(status)) return error(ERR_REFUSED, "参数错误");
            if (password == null || password.isEmpty()) return error(ERR_TEEN_PASSWORD, "请输入密码");
            Teen t = s.teen.computeIfAbsent(me, k -> new Teen());
            synchronized (t) {
                if (t.password == null) {
                    if ("0".equals(status)) return error(ERR_REFUSED, "青少年模式未开启");
                    t.password = password; // first time: this sets the password
                } else if (!t.password.equals(password)) {
                    return error(ERR_TEEN_PASSWORD, MSG_TEEN_PASSWORD_WRONG);
                }
                t.on = "1".equals(status);
                t.lastSetTime = System.currentTimeMillis();
            }
            return ok(null);
        }));

        // ---------------------------------------------------------------- pretty IDs
        b.route("GET", "Activity/PrettyChatID/GroupList", c -> {
            List<Object> out = new ArrayList<>();
            synchronized (s.prettyIds) {
                for (Map.Entry<String, String> g : s.prettyGroups.entrySet()) {
                    out.add(map("groupID", g.getKey(), "groupName", g.getValue(), "list", onSale(s, g.getKey())));
                }
            }
            return ok(out);
        });
        b.route("GET", "Activity/PrettyChatID/ChatIDList", c -> {
            synchronized (s.prettyIds) {
                return ok(page(onSale(s, c.param("groupID")), c));
            }
        });
        b.route("GET", "Activity/PrettyChatID/ChatIDCheck", c -> {
            synchronized (s.prettyIds) {
                Map<String, Object> p = s.prettyIds.get(c.param("chatID"));
                if (p == null || !Integer.valueOf(0).equals(p.get("status"))) {
                    return error(ERR_NOT_FOUND, "您搜索的靓号尚未开放购买");
                }
                return ok(p);
            }
        });
        b.route("POST", "Activity/PrettyChatID/CreateChatIDOrder", c -> withUser(b, c, me -> {
            synchronized (s.prettyIds) {
                Map<String, Object> p = s.prettyIds.get(c.param("prettyId"));
                if (p == null || !Integer.valueOf(0).equals(p.get("status"))) return error(ERR_NOT_FOUND, "靓号已售出");
                FinancialRoutes.State f = FinancialRoutes.state(b);
                String orderNo = FinancialRoutes.newPayOrder(f, me, null, null, BigDecimal.valueOf(((Number) p.get("price")).longValue()));
                f.payOrders.get(orderNo).put("prettyId", p.get("prettyId"));
                return ok(map("orderNo", orderNo));
            }
        }));
        b.route("POST", "Activity/PrettyChatID/PayChatID", c -> withUser(b, c, me -> {
            synchronized (s.prettyIds) {
                Map<String, Object> p = s.prettyIds.get(c.param("prettyId"));
                if (p == null || !Integer.valueOf(0).equals(p.get("status"))) return error(ERR_NOT_FOUND, "靓号已售出");
                Object refused = payFromBalance(b, me, c.param("tradePwd"), BigDecimal.valueOf(((Number) p.get("price")).longValue()));
                if (refused != null) return refused;
                sellPretty(b, p, me);
                return ok(null);
            }
        }));

        // ---------------------------------------------------------------- VIP
        b.route("GET", "user/wallet/vip_card_list", c -> ok(new ArrayList<>(s.vipCards.values())));
        b.route("POST", "user/wallet/create_vip_order", c -> withUser(b, c, me -> {
            Integer id = parseInt(c.param("vipCardID"));
            if (id == null || !s.vipCards.containsKey(id)) return error(ERR_NOT_FOUND, "会员卡不存在");
            FinancialRoutes.State f = FinancialRoutes.state(b);
            String orderNo = FinancialRoutes.newPayOrder(f, me, null, null, new BigDecimal((String) s.vipCards.get(id).get("sellingPrice")));
            f.payOrders.get(orderNo).put("vipCardID", id);
            return ok(map("orderNo", orderNo));
        }));
        // the ads over the chat list: an ad service, which answers "no ad"
        b.route("GET", "user/vip/chat_list_top_popup", c -> ok(new ArrayList<>()));
        b.route("GET", "user/vip/check_user_vip_state", c -> withUser(b, c, me -> {
            Long until = s.vipUntil.get(me);
            int status = vipStatus(b, me);
            StartRoutes.User u = StartRoutes.state(b).users.get(me);
            return ok(map("userID", me, "nickName", u.nickname, "portraitUri", u.portraitUri, "chatID", u.chatId,
                    "vipStatus", status, "vipLevel", status == 1 ? 1 : 0, "vipExpireTime", until == null ? "" : date(until)));
        }));
        b.route("GET", "user/vip/get_vip_privileges", c -> ok(map(
                "vipCompareList", List.of(
                        map("privilegeName", "靓号", "general", "×", "vip", "√"),
                        map("privilegeName", "群人数上限", "general", "500", "vip", "2000")),
                "vipTagList", new ArrayList<>())));

        // ---------------------------------------------------------------- account switching
        b.route("POST", "chat/user/add_account", c -> withUser(b, c, me -> {
            StartRoutes.User user = StartRoutes.state(b).byPhone(c.param("username"));
            if (user == null || user.passwordHash == null || !user.passwordHash.equals(c.param("password"))) {
                return error(StartRoutes.CODE_LOGIN_FAILED, StartRoutes.MSG_LOGIN_FAILED);
            }
            return added(s, user, me);
        }));
        b.route("POST", "chat/user/add_account_by_code", c -> withUser(b, c, me -> {
            String phone = c.param("mobile");
            Map<String, String> outbox = StartRoutes.state(b).outbox;
            String code = c.param("smsCode");
            // the code sent for adding an account (SMS type 107), used up once it matches
            if (code == null || phone == null || !outbox.remove(phone, "type107:" + code)) {
                return error(StartRoutes.CODE_VERIFY_CODE_FAILED, StartRoutes.MSG_VERIFY_CODE_FAILED);
            }
            StartRoutes.User user = StartRoutes.state(b).byPhone(phone);
            if (user == null) return error(StartRoutes.CODE_PHONE_NOT_REGISTERED, "该手机号尚未注册");
            return added(s, user, me);
        }));
        b.route("POST", "chat/user/add_account_current", c -> withUser(b, c, me -> {
            StartRoutes.User user = StartRoutes.state(b).users.get(me);
            if (user == null) return error(ERR_NOT_FOUND, "帐号不存在");
            return ok(accountResult(user, switchKey(s, user.id)));
        }));
        b.route("POST", "chat/user/switch_login", c -> withUser(b, c, me -> {
            String userId = s.switchKeys.get(String.valueOf(c.param("switchKey")));
            StartRoutes.User user = userId == null ? null : StartRoutes.state(b).users.get(userId);
            if (user == null) return error(ERR_REFUSED, "登录信息过期，请重新添加账号");
            // the session of the account switched away from ends; the new one gets its own token
            b.revokeToken(c.header("app_access_token"));
            return ok(StartRoutes.login(b, user));
        }));

        // ---------------------------------------------------------------- groups found by secret
        b.route("GET", "chat/ranking/find_group_info", c -> withUser(b, c, me -> {
            Map<String, Object> g = s.groups.get(String.valueOf(c.param("groupSecret")));
            if (g == null) return error(ERR_NOT_FOUND, "群不存在");
            String groupId = String.valueOf(g.get("groupID"));
            java.util.Collection<String> members = members(b, groupId);
            boolean member = members.contains(me);
            boolean asked = s.joinRequests.getOrDefault(groupId, java.util.Collections.emptySet()).contains(me);
            Map<String, Object> out = new LinkedHashMap<>(g);
            out.put("memberCount", members.size());
            out.put("status", member ? 1 : asked ? 3 : 2);
            out.put("statusExplain", member ? "你已在群中" : asked ? "已申请，等待群主审核" : "");
            return ok(out);
        }));
        b.route("POST", "chat/ranking/send_join_group_request", c -> withUser(b, c, me -> {
            Map<String, Object> g = s.groups.get(String.valueOf(c.param("groupSecret")));
            if (g == null) return error(ERR_NOT_FOUND, "群不存在");
            String groupId = String.valueOf(g.get("groupID"));
            if (members(b, groupId).contains(me)) return error(ERR_REFUSED, "你已在群中");
            if (!s.joinRequests.computeIfAbsent(groupId, k -> ConcurrentHashMap.newKeySet()).add(me)) {
                return error(ERR_REFUSED, "已申请，请等待审核");
            }
            return ok(null);
        }));

        // ---------------------------------------------------------------- group mutes (members: shared "groupMembers")
        b.route("GET", "chat/group/get_gag_users", c -> withUser(b, c, me -> {
            String groupId = String.valueOf(c.param("groupId"));
            if (!members(b, groupId).contains(me)) return error(ERR_REFUSED, "你不在该群中");
            List<Object> out = new ArrayList<>();
            for (String id : s.muted.getOrDefault(groupId, java.util.Collections.emptySet())) {
                StartRoutes.User u = StartRoutes.state(b).users.get(id);
                out.add(map("userId", id, "groupNickname", u == null ? id : u.nickname,
                        "portraitUri", u == null ? "" : u.portraitUri));
            }
            return ok(out);
        }));
        b.route("POST", "chat/group/members", c -> withUser(b, c, me -> {
            String groupId = String.valueOf(c.param("groupId"));
            if (!members(b, groupId).contains(me)) return error(ERR_REFUSED, "你不在该群中");
            Object creator = null;
            for (Map<String, Object> g : s.groups.values()) {
                if (String.valueOf(g.get("groupID")).equals(groupId)) creator = g.get("creatorId");
            }
            List<Object> out = new ArrayList<>();
            for (String id : members(b, groupId)) {
                StartRoutes.User u = StartRoutes.state(b).users.get(id);
                String name = u == null ? id : u.nickname;
                out.add(map("role", id.equals(String.valueOf(creator)) ? 0 : 2, "user", map("id", id, "name", name,
                        "portraitUri", u == null ? "" : u.portraitUri), "displayName", name, "createdAt", "", "createdTime", 0L,
                        "updatedAt", "", "updatedTime", 0L, "timestamp", System.currentTimeMillis()));
            }
            return ok(out);
        }));
        // ---------------------------------------------------------------- groups made, added to and joined (into "groupMembers")
        b.route("POST", "chat/group/create", c -> withUser(b, c, me -> {
            String name = c.param("name");
            if (name == null || name.trim().isEmpty()) return error(ERR_REFUSED, "请输入群名称");
            List<String> users = users(b, c.param("userIds"));
            if (users == null) return error(ERR_NOT_FOUND, "该用户不存在");
            String id = s.nextId();
            s.groups.put("s" + id, map("groupID", Integer.valueOf(id), "name", name.trim(), "portraitUri", "", "groupNo", id,
                    "groupSecret", "s" + id, "intro", "", "creatorId", ShortVideoRoutes.num(me), "maxMemberCount", 500));
            join(b, id, List.of(me));
            return ok(map("id", id, "userStatus", join(b, id, users)));
        }));
        b.route("POST", "chat/group/add", c -> withUser(b, c, me -> {
            String groupId = String.valueOf(c.param("groupId"));
            if (!members(b, groupId).contains(me)) return error(ERR_REFUSED, "你不在该群中");
            List<String> users = users(b, c.param("userIds"));
            return users == null ? error(ERR_NOT_FOUND, "该用户不存在") : ok(join(b, groupId, users));
        }));
        b.route("GET", "chat/group/get_join_no", c -> withUser(b, c, me -> {
            Map<String, Object> g = group(s, c.param("groupId"));
            if (g == null || !members(b, String.valueOf(g.get("groupID"))).contains(me)) return error(ERR_REFUSED, "你不在该群中");
            return ok(map("joinNo", g.get("groupNo"), "day", -1));
        }));
        b.route("POST", "chat/group/join", c -> withUser(b, c, me -> {
            Map<String, Object> g = group(s, c.param("groupId"));
            if (g == null) return error(ERR_NOT_FOUND, "群不存在");
            if (!String.valueOf(g.get("groupNo")).equals(c.param("joinNo"))) return error(ERR_REFUSED, "群号不正确");
            join(b, String.valueOf(g.get("groupID")), List.of(me));
            return ok(null);
        }));
        b.route("POST", "chat/group/groupinfo", c -> withUser(b, c, me -> {
            Map<String, Object> g = group(s, c.param("groupId"));
            if (g == null) return error(ERR_NOT_FOUND, "群不存在");
            return ok(map("id", String.valueOf(g.get("groupID")), "name", g.get("name"), "portraitUri", g.get("portraitUri")));
        }));
        for (boolean add : new boolean[]{true, false}) {
            b.route("POST", add ? "chat/group/gag_user_add" : "chat/group/gag_user_del", c -> withUser(b, c, me -> {
                com.google.gson.JsonElement body = c.json();
                if (body == null || !body.isJsonObject() || !body.getAsJsonObject().has("targetIds")) {
                    return error(ERR_REFUSED, "参数错误");
                }
                String groupId = body.getAsJsonObject().get("groupId").getAsString();
                java.util.Collection<String> members = members(b, groupId);
                if (!members.contains(me)) return error(ERR_REFUSED, "你不在该群中");
                java.util.Set<String> muted = s.muted.computeIfAbsent(groupId, k -> ConcurrentHashMap.newKeySet());
                for (com.google.gson.JsonElement e : body.getAsJsonObject().getAsJsonArray("targetIds")) {
                    String id = e.getAsString();
                    if (!members.contains(id) || id.equals(me)) return error(ERR_REFUSED, "不能禁言该成员");
                    if (add) muted.add(id); else muted.remove(id);
                }
                return ok(null);
            }));
        }

        // ---------------------------------------------------------------- regions (province -> city -> district)
        b.route("GET", "api/area/getdata", c -> ok(REGIONS));

        // ---------------------------------------------------------------- agreements
        b.route("GET", "discover/articles/get_wh_pact", c -> ok(map("pacts", List.of(
                map("title", "用户协议", "item", List.of("使用本应用即表示同意本协议。")),
                map("title", "隐私政策", "item", List.of("我们只在提供服务所需的范围内处理您的信息。"))))));
    }

    /** Delivers a paid order of the payment orders (FinancialRoutes): a VIP card's days or a pretty ID. */
    static void deliver(Backend b, Map<String, Object> order) {
        String userId = (String) order.get("userId");
        if (order.get("vipCardID") != null) {
            addVipDays(b, userId, (Integer) state(b).vipCards.get((Integer) order.get("vipCardID")).get("validDays"));
        } else {
            synchronized (state(b).prettyIds) {
                sellPretty(b, state(b).prettyIds.get((String) order.get("prettyId")), userId);
            }
        }
    }

    /** The pretty ID becomes the buyer's chat id. */
    private static void sellPretty(Backend b, Map<String, Object> p, String userId) {
        p.put("status", 1);
        p.put("owner", userId);
        StartRoutes.User u = StartRoutes.state(b).users.get(userId);
        u.chatId = (String) p.get("prettyId");
        u.prettyChatId = true;
    }

    /** The user's VIP state as the app reads vipStatus: 0 never, 1 a member, 2 expired. */
    public static int vipStatus(Backend b, String userId) {
        Long until = userId == null ? null : state(b).vipUntil.get(userId);
        return until == null ? 0 : until > System.currentTimeMillis() ? 1 : 2;
    }

    /** Adds days of VIP to the user's term (from now or from its end, whichever is later). */
    static synchronized void addVipDays(Backend b, String userId, int days) {
        State s = state(b);
        long from = Math.max(System.currentTimeMillis(), s.vipUntil.getOrDefault(userId, 0L));
        s.vipUntil.put(userId, from + days * 24L * 3600 * 1000);
    }

    /** Adds a system notice (newest first); returns its id. */
    public static String addNotice(Backend b, String title, String content, String linkUrl) {
        State s = state(b);
        String id = s.nextId();
        synchronized (s.notices) {
            s.notices.add(0, map("id", id, "title", title, "content", content, "linkUrl", linkUrl,
                    "bannerImgUrl", null, "isTop", false, "createTime", date(System.currentTimeMillis()),
                    "createTimeStamp", System.currentTimeMillis()));
        }
        return id;
    }

    // -------------------------------------------------------------------- helpers

    /** A new user's privacy: found by phone and chat id, friend and group requests verified, everything shown. */
    private static final Map<String, Object> PRIVACY_DEFAULTS = map("phoneVerify", 1, "stSearchVerify", 1, "friVerify", 1,
            "groupVerify", 1, "onlineVisible", 1, "cityVisible", 1, "greetStatus", 1, "fondListStatus", 0, "ffListStatus", 0,
            "isForbidAddMy", false);

    static Map<String, Object> privacy(State s, String me) {
        return s.privacy.computeIfAbsent(me, k -> new ConcurrentHashMap<>(PRIVACY_DEFAULTS));
    }

    /** Sets the flags from the request (each 0 or 1, isForbidAddMy true or false), all or none. */
    private static Object setPrivacy(State s, String me, Backend.Call c, String... names) {
        Map<String, Object> values = new LinkedHashMap<>();
        for (String name : names) {
            String v = c.param(name);
            boolean bool = PRIVACY_DEFAULTS.get(name) instanceof Boolean;
            if (!(bool ? "true".equals(v) || "false".equals(v) : "0".equals(v) || "1".equals(v))) return error(ERR_REFUSED, "参数错误");
            values.put(name, bool ? (Object) Boolean.valueOf(v) : Integer.valueOf(v));
        }
        privacy(s, me).putAll(values);
        return ok(null);
    }

    private static Map<String, Object> teenStatus(State s, String me) {
        Teen t = s.teen.get(me);
        int state = t == null || t.password == null ? 2 : t.on ? 1 : 0;
        return map("state", state, "desc", "开启青少年模式后，使用时段和时长将受到限制",
                "lastSetTime", t == null || t.lastSetTime == 0 ? "" : date(t.lastSetTime),
                "allowStartTime", 6, "allowEndTime", 22, "intervalMinute", 40,
                "outRangeDesc", "当前不在可使用时段内", "timeOutDesc", "今日使用时长已达上限，请输入密码继续使用",
                "platformField", state == 1 ? "teenPage" : "");
    }

    private static List<Object> onSale(State s, String group) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> p : s.prettyIds.values()) {
            if (p.get("groupID").equals(group) && Integer.valueOf(0).equals(p.get("status"))) out.add(p);
        }
        return out;
    }

    /** Pays money (cash) from the user's shared balance after the pay password check. */
    private static synchronized Object payFromBalance(Backend b, String me, String tradePwd, BigDecimal money) {
        Map<String, String> passwords = b.state("tradePwd", ConcurrentHashMap::new);
        String expected = passwords.get(me);
        if (expected == null) return error(ERR_TRADE_PASSWORD, "请先设置支付密码");
        if (!expected.equals(tradePwd)) return error(ERR_TRADE_PASSWORD, "支付密码错误");
        Map<String, Map<String, BigDecimal>> balances = b.state("balances", ConcurrentHashMap::new);
        Map<String, BigDecimal> mine = balances.computeIfAbsent(me, k -> new ConcurrentHashMap<>());
        if (mine.getOrDefault(CASH, BigDecimal.ZERO).compareTo(money) < 0) return error(ERR_BALANCE, "余额不足");
        mine.merge(CASH, money.negate(), BigDecimal::add);
        return null;
    }

    private static Object added(State s, StartRoutes.User user, String me) {
        if (user.id.equals(me)) return error(ERR_REFUSED, "您正在使用该帐号，请添加其他帐号");
        return ok(accountResult(user, switchKey(s, user.id)));
    }

    /** The user's switch key (one per user, made on first need). */
    private static synchronized String switchKey(State s, String userId) {
        for (Map.Entry<String, String> e : s.switchKeys.entrySet()) {
            if (e.getValue().equals(userId)) return e.getKey();
        }
        byte[] bytes = new byte[16];
        new java.security.SecureRandom().nextBytes(bytes);
        StringBuilder key = new StringBuilder();
        for (byte x : bytes) key.append(String.format("%02x", x));
        s.switchKeys.put(key.toString(), userId);
        return key.toString();
    }

    private static Map<String, Object> accountResult(StartRoutes.User user, String switchKey) {
        return map("userID", user.id, "nickName", user.nickname, "portraitUri", user.portraitUri, "switchKey", switchKey);
    }

    /** The members the IM routes know for a group (shared state "groupMembers"). */
    private static java.util.Collection<String> members(Backend b, String groupId) {
        Map<String, java.util.Set<String>> groups = b.state("groupMembers", ConcurrentHashMap::new);
        return groups.getOrDefault(groupId, java.util.Collections.emptySet());
    }

    /** The group of the id (any group: made in the app or found by its secret), or null. */
    static Map<String, Object> group(State s, String groupId) {
        for (Map<String, Object> g : s.groups.values()) {
            if (String.valueOf(g.get("groupID")).equals(groupId)) return g;
        }
        return null;
    }

    /** The users of a comma-separated id list, or null when one of them is no user. */
    private static List<String> users(Backend b, String userIds) {
        List<String> out = new ArrayList<>();
        for (String id : userIds == null ? new String[0] : userIds.split(",")) {
            if (id.trim().isEmpty()) continue;
            if (!StartRoutes.state(b).users.containsKey(id.trim())) return null;
            out.add(id.trim());
        }
        return out;
    }

    /** Puts the users into the group's members; each one's AddMemberResult (status 1: in the group). */
    private static List<Object> join(Backend b, String groupId, List<String> users) {
        Map<String, java.util.Set<String>> groups = b.state("groupMembers", ConcurrentHashMap::new);
        java.util.Set<String> members = groups.computeIfAbsent(groupId, k -> ConcurrentHashMap.newKeySet());
        List<Object> out = new ArrayList<>();
        for (String id : users) {
            members.add(id);
            out.add(map("id", id, "status", 1));
        }
        return out;
    }

    private static Map<String, Device> devices(Backend b, Backend.Call c, String me) {
        Map<String, Device> mine = state(b).devices.computeIfAbsent(me, k -> new ConcurrentHashMap<>());
        String deviceId = c.header("skdeviceId");
        if (deviceId != null && !deviceId.isEmpty()) {
            Device d = mine.computeIfAbsent(deviceId, k -> {
                Device n = new Device();
                n.dataID = state(b).nextId();
                n.deviceID = k;
                String ua = c.header("clientType");
                n.deviceName = ua == null ? "Android" : ua;
                return n;
            });
            d.lastTime = System.currentTimeMillis();
        }
        return mine;
    }

    private static Device deviceByDataId(Backend b, Backend.Call c, String me, String dataId) {
        for (Device d : devices(b, c, me).values()) {
            if (d.dataID.equals(dataId)) return d;
        }
        return null;
    }

    static java.util.Set<String> friendsOf(Backend b, String userId) {
        Map<String, java.util.Set<String>> friends = b.state("friends", ConcurrentHashMap::new);
        return friends.computeIfAbsent(userId, k -> ConcurrentHashMap.newKeySet());
    }

    private static void befriend(Backend b, State s, String me, String other) {
        friendsOf(b, me).add(other);
        friendsOf(b, other).add(me);
        Map<String, Object> r = s.friendRequests.getOrDefault(me, Map.of()).get(other);
        if (r != null) r.put("status", 20);
        Map<String, Object> mine = s.friendRequests.getOrDefault(other, Map.of()).get(me);
        if (mine != null) mine.put("status", 20);
    }

    /** FriendStatus code of other as seen by me: 20 friends, 10 I asked, 11 they asked, 0 none. */
    private static int friendStatus(Backend b, State s, String me, String other) {
        if (friendsOf(b, me).contains(other)) return 20;
        Map<String, Object> mine = s.friendRequests.getOrDefault(other, Map.of()).get(me);
        if (mine != null && Integer.valueOf(11).equals(mine.get("status"))) return 10;
        Map<String, Object> theirs = s.friendRequests.getOrDefault(me, Map.of()).get(other);
        if (theirs != null && Integer.valueOf(11).equals(theirs.get("status"))) return 11;
        return 0;
    }

    private static StartRoutes.User findUser(Backend b, String keyword) {
        if (keyword == null || keyword.trim().isEmpty()) return null;
        String k = keyword.trim();
        for (StartRoutes.User u : StartRoutes.state(b).users.values()) {
            if (k.equals(u.chatId) || k.equals(u.phone)) return u;
        }
        return null;
    }

    private static Map<String, Object> simpleUser(StartRoutes.User u) {
        return map("id", u.id, "name", u.nickname, "portraitUri", u.portraitUri);
    }

    private static Map<String, Object> userMap(StartRoutes.User u) {
        return map("id", u.id, "stAccount", u.chatId, "portraitUri", u.portraitUri, "nickname", u.nickname,
                "region", ((u.province == null ? "" : u.province) + " " + (u.city == null ? "" : u.city)).trim(), "phone", u.phone);
    }

    interface UserRoute {
        Object handle(String userId) throws Exception;
    }

    private static Object withUser(Backend b, Backend.Call c, UserRoute route) throws Exception {
        String userId = b.userId(c);
        return userId == null ? error(ERR_NOT_LOGGED_IN, "请先登录") : route.handle(userId);
    }

    private static List<Object> page(List<Object> all, Backend.Call c) {
        Integer page = parseInt(c.param("page"));
        Integer size = parseInt(c.param("pageSize"));
        if (size == null || size <= 0) return all;
        int p = page == null || page < 1 ? 1 : page;
        int from = Math.min((p - 1) * size, all.size());
        return new ArrayList<>(all.subList(from, Math.min(from + size, all.size())));
    }

    private static Integer parseInt(String s) {
        try {
            return s == null ? null : Integer.valueOf(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String date(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(ms));
    }

    /** The regions: provinces with their cityList, each city with its areaList (districts). */
    static final List<Map<String, Object>> REGIONS = List.of(
            map("code", "440000", "name", "广东省", "cityList", List.of(
                    map("code", "440300", "name", "深圳市", "areaList", List.of(
                            map("code", "440305", "name", "南山区"), map("code", "440304", "name", "福田区"))),
                    map("code", "440100", "name", "广州市", "areaList", List.of(
                            map("code", "440106", "name", "天河区"))))),
            map("code", "110000", "name", "北京市", "cityList", List.of(
                    map("code", "110100", "name", "北京市", "areaList", List.of(
                            map("code", "110105", "name", "朝阳区"))))));

    /** The name of the region with the code, at any level ("" for none). */
    @SuppressWarnings("unchecked")
    static String regionName(String code) {
        List<Map<String, Object>> level = REGIONS;
        while (level != null && !level.isEmpty()) {
            List<Map<String, Object>> next = new ArrayList<>();
            for (Map<String, Object> region : level) {
                if (region.get("code").equals(code)) return String.valueOf(region.get("name"));
                Object children = region.containsKey("cityList") ? region.get("cityList") : region.get("areaList");
                if (children != null) next.addAll((List<Map<String, Object>>) children);
            }
            level = next;
        }
        return "";
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }
}
