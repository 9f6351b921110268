/*
 * Stand-in for the live-streaming backend (not the real service): the endpoints of the app's
 * LiveApiService (api/auth/user/token, api/server/live/...) and ComLiveService (comlive/LiveActivate/...).
 * Rooms, viewers, admins, mutes, kick-outs, blocks, gifts, follows, watch history, profit, bills and
 * the live-service (VIP) term are kept in memory; coin balances and pay passwords are the shared
 * "balances" / "tradePwd" state of the wallet routes. Every answer is computed from that state. What
 * happens in a room (enter, leave, gift, admin, mute, kick-out, block, close) reaches the room's IM chat
 * room as the app's live messages (WH_*), as the live server tells them.
 */
package standin.backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LiveRoutes {

    /** Wallet coin ids (as the wallet routes keep them): the micro coin gifts are paid in, cash. */
    public static final String MICRO_COIN = "3008";
    public static final String CASH = "3001";
    /** The streamer's live profit (profitCash, yuan): a balance of its own, apart from the gift earnings of posts and videos. */
    public static final String PROFIT = "liveProfit";
    /** Cash the streamer earns per coin of gifts received. */
    public static final BigDecimal CASH_PER_COIN = new BigDecimal("0.05");

    public static final int ERR_NOT_LOGGED_IN = 401;
    public static final int ERR_REFUSED = 4003;
    public static final int ERR_NOT_FOUND = 4004;
    public static final int ERR_BALANCE = 4005;
    public static final int ERR_PASSWORD = 4006;

    public static final class Room {
        public String streamKey;
        public String owner;
        public String title;
        public String cover;
        public String city;
        public String category;
        public volatile boolean live;
        public final Set<String> viewers = ConcurrentHashMap.newKeySet();
        public final Set<String> admins = ConcurrentHashMap.newKeySet();
        public final Set<String> muted = ConcurrentHashMap.newKeySet();
        public final Set<String> kicked = ConcurrentHashMap.newKeySet();
        /** Coins given in this room, by giver. */
        public final Map<String, Integer> contributed = new ConcurrentHashMap<>();
        /** Gifts received in this room: {id, giftId, fromNickName}. */
        public final List<Map<String, Object>> giftsReceived = new CopyOnWriteArrayList<>();
    }

    public static final class State {
        public final Map<String, Map<String, Object>> profiles = new ConcurrentHashMap<>();
        /** The accounts (StartRoutes), whose name, portrait, chat id and gender each live profile shows. */
        Map<String, StartRoutes.User> accounts = new ConcurrentHashMap<>();
        public final Map<String, Room> rooms = new ConcurrentHashMap<>();
        public final Map<String, Set<String>> follows = new ConcurrentHashMap<>();
        /** Users each streamer has blocked. */
        public final Map<String, Set<String>> blocks = new ConcurrentHashMap<>();
        /** Watch history: viewer -> [streamer uid, time]. */
        public final Map<String, List<Object[]>> history = new ConcurrentHashMap<>();
        public final Map<String, Integer> profitCoin = new ConcurrentHashMap<>();
        /** Bills: gifts received (by streamer) and sent (by giver). */
        public final Map<String, List<Map<String, Object>>> received = new ConcurrentHashMap<>();
        public final Map<String, List<Map<String, Object>>> sent = new ConcurrentHashMap<>();
        public final Map<String, List<Map<String, Object>>> settles = new ConcurrentHashMap<>();
        /** End of each user's live-service term (ms); absent: never bought. */
        public final Map<String, Long> vipUntil = new ConcurrentHashMap<>();
        public final List<Map<String, Object>> categories = new ArrayList<>();
        public final List<Map<String, Object>> gifts = new ArrayList<>();
        public final List<Map<String, Object>> meals = new ArrayList<>();
        private long nextId = 1;

        synchronized String nextId() {
            return String.valueOf(nextId++);
        }
    }

    private LiveRoutes() {
    }

    public static State state(Backend b) {
        State s = b.state("live", LiveRoutes::initial);
        s.accounts = StartRoutes.state(b).users;
        return s;
    }

    private static State initial() {
        State s = new State();
        String[][] categories = {{"", "推荐"}, {"beauty", "颜值"}, {"music", "音乐"}, {"game", "游戏"}, {"outdoor", "户外"}};
        for (String[] c : categories) {
            s.categories.add(map("categorycode", c[0], "title", c[1]));
        }
        Object[][] gifts = {{"1", "玫瑰", 1}, {"2", "啤酒", 5}, {"3", "跑车", 100}, {"4", "火箭", 500}};
        for (Object[] g : gifts) {
            s.gifts.add(map("id", g[0], "giftName", g[1], "miniIcon", "", "maxIcon", "", "coin", g[2]));
        }
        Object[][] meals = {{"1", "一个月", "30"}, {"3", "三个月", "80"}, {"12", "一年", "300"}};
        for (Object[] m : meals) {
            s.meals.add(map("expType", m[0], "expTypeDesc", m[1], "price", new BigDecimal((String) m[2]),
                    "priceDesc", m[2] + "元", "priceOLDesc", "", "priceTips", ""));
        }
        return s;
    }

    static void register(Backend b) {
        State s = state(b);

        b.route("POST", "api/auth/user/token", c -> user(b, c, me -> {
            JsonObject j = json(c);
            Map<String, Object> p = profile(s, me);
            if (str(j, "chatId") != null) {
                p.put("chatID", str(j, "chatId"));
            }
            int id;
            try {
                id = Integer.parseInt(me);
            } catch (NumberFormatException e) {
                id = Math.abs(me.hashCode());
            }
            return Backend.ok(map("userId", id, "userName", p.get("userName"), "token", c.header("app_access_token"),
                    "roleId", 1, "roleName", "user"));
        }));
        b.route("POST", "api/server/live/stream/categorys", c -> Backend.ok(s.categories));
        b.route("POST", "api/server/live/public/gift", c -> {
            JsonObject j = json(c);
            return page(s.gifts, j);
        });

        // Going live: apply (a new room), open, close.
        b.route("POST", "api/server/live/stream/apply", c -> user(b, c, me -> {
            JsonObject j = json(c);
            Room r = new Room();
            r.streamKey = UUID.randomUUID().toString().replace("-", "");
            r.owner = me;
            r.title = str(j, "title");
            r.cover = str(j, "cover");
            r.city = str(j, "city");
            r.category = str(j, "category");
            for (Room old : s.rooms.values()) {
                if (old.owner.equals(me)) {
                    old.live = false;
                }
            }
            s.rooms.put(r.streamKey, r);
            return Backend.ok(map("publishRtmpUrl", "rtmp://localhost/live/" + r.streamKey, "streamKey", r.streamKey));
        }));
        b.route("POST", "api/server/live/stream/open", c -> owner(b, s, c, (me, r) -> {
            r.live = true;
            return Backend.ok(null);
        }));
        b.route("POST", "api/server/live/stream/close", c -> owner(b, s, c, (me, r) -> {
            r.live = false;
            r.viewers.clear();
            tell(b, r, "WH_HostOut", me, null);
            return Backend.ok(null);
        }));

        // Rooms.
        b.route("POST", "api/server/live/public/mainer/batch", c -> user(b, c, me -> {
            JsonObject j = json(c);
            String category = str(j, "CategoryCode");
            boolean focus = bool(j, "IsFocus");
            List<Object> out = new ArrayList<>();
            List<Room> rooms = latestRooms(s);
            rooms.sort((x, y) -> Boolean.compare(y.live, x.live));
            for (Room r : rooms) {
                if (category != null && !category.isEmpty() && !category.equals(r.category)) continue;
                if (focus && (!follows(s, me).contains(r.owner) || !r.live)) continue;
                out.add(roomInfo(s, r, me));
            }
            return page(out, j);
        }));
        b.route("POST", "api/server/live/public/mainer", c -> user(b, c, me -> {
            Room r = s.rooms.get(String.valueOf(str(json(c), "streamKey")));
            return r == null ? Backend.error(ERR_NOT_FOUND, "直播间不存在") : Backend.ok(roomInfo(s, r, me));
        }));
        b.route("POST", "api/server/live/public/mainerbyuid", c -> user(b, c, me -> {
            String uid = str(json(c), "UID");
            Room r = latestRoom(s, uid);
            return Backend.ok(map("isLive", r != null && r.live, "streamKey", r == null ? null : r.streamKey));
        }));
        b.route("POST", "api/server/live/public/mainer/seek", c -> user(b, c, me -> {
            JsonObject j = json(c);
            String keyword = str(j, "userName") != null ? str(j, "userName") : str(j, "keyword");
            List<Object> out = new ArrayList<>();
            for (String uid : new ArrayList<>(s.profiles.keySet())) {
                Map<String, Object> p = profile(s, uid);
                if (keyword == null || String.valueOf(p.get("nickName")).contains(keyword) || uid.equals(keyword)) {
                    out.add(userDetail(s, uid, me));
                }
            }
            return page(out, j);
        }));
        b.route("POST", "api/server/live/public/mainer/seek/one", c -> user(b, c, me -> {
            String uid = String.valueOf(str(json(c), "userId"));
            Room r = latestRoom(s, uid);
            boolean live = r != null && r.live;
            return Backend.ok(map("userId", uid, "status", live ? 1 : 0, "cityName", r == null ? null : r.city,
                    "liveRtmpUrl", live ? "rtmp://localhost/live/" + r.streamKey : null, "liveHlsUrl", null,
                    "liveUser", viewerDetail(s, uid, r == null ? null : r.streamKey, me)));
        }));

        // Viewers.
        b.route("POST", "api/server/live/viewer/enter", c -> user(b, c, me -> {
            Room r = s.rooms.get(String.valueOf(str(json(c), "streamKey")));
            if (r == null || !r.live) return Backend.error(ERR_NOT_FOUND, "直播已结束");
            if (blocks(s, r.owner).contains(me)) return Backend.error(ERR_REFUSED, "您已被主播拉黑");
            if (r.kicked.contains(me)) return Backend.error(ERR_REFUSED, "您已被踢出直播间");
            if (!me.equals(r.owner)) {
                r.viewers.add(me);
                List<Object[]> h = s.history.computeIfAbsent(me, k -> new CopyOnWriteArrayList<>());
                h.removeIf(e -> e[0].equals(r.owner));
                h.add(0, new Object[]{r.owner, System.currentTimeMillis()});
                tell(b, r, "WH_ViewerEnter", me, null);
            }
            return Backend.ok(null);
        }));
        b.route("POST", "api/server/live/viewer/out", c -> user(b, c, me -> {
            Room r = s.rooms.get(String.valueOf(str(json(c), "streamKey")));
            if (r != null && r.viewers.remove(me)) tell(b, r, "WH_ViewerSelfOut", me, null);
            return Backend.ok(null);
        }));
        b.route("POST", "api/server/live/public/viewer/batch", c -> room(b, s, c, (me, r) ->
                page(viewers(s, r, r.viewers), json(c))));
        b.route("POST", "api/server/live/public/admin/batch", c -> room(b, s, c, (me, r) ->
                page(viewers(s, r, r.admins), json(c))));
        b.route("POST", "api/server/live/public/forbid/batch", c -> room(b, s, c, (me, r) ->
                page(viewers(s, r, r.muted), json(c))));
        b.route("POST", "api/server/live/public/kickout/batch", c -> room(b, s, c, (me, r) ->
                page(viewers(s, r, r.kicked), json(c))));
        b.route("POST", "api/server/live/public/block/batch", c -> user(b, c, me -> {
            JsonObject j = json(c);
            Room r = s.rooms.get(String.valueOf(str(j, "streamKey")));
            String owner = r == null ? me : r.owner;
            return page(viewers(s, r, blocks(s, owner)), j);
        }));
        b.route("POST", "api/server/live/public/isforbid", c -> room(b, s, c, (me, r) -> Backend.ok(r.muted.contains(me))));
        b.route("POST", "api/server/live/public/viewer", c -> user(b, c, me -> {
            JsonObject j = json(c);
            return Backend.ok(viewerDetail(s, String.valueOf(str(j, "userId")), str(j, "streamKey"), me));
        }));
        b.route("POST", "api/server/live/public/ranking", c -> room(b, s, c, (me, r) -> {
            List<Map.Entry<String, Integer>> entries = new ArrayList<>(r.contributed.entrySet());
            entries.sort((x, y) -> y.getValue() - x.getValue());
            List<Object> out = new ArrayList<>();
            for (Map.Entry<String, Integer> e : entries) {
                Map<String, Object> p = profile(s, e.getKey());
                out.add(map("uid", e.getKey(), "avatar", p.get("avatar"), "nickName", p.get("nickName"),
                        "userName", p.get("userName"), "sex", p.get("sex"),
                        "isAttention", follows(s, me).contains(e.getKey()), "contributeTotal", e.getValue()));
            }
            return page(out, json(c));
        }));

        // Room management: the streamer on the user paths, the streamer or an admin on the viewer paths.
        b.route("POST", "api/server/live/user/admin/set", c -> owner(b, s, c, (me, r) -> {
            r.admins.add(target(c));
            tell(b, r, "WH_ViewerAdmin", target(c), null);
            return Backend.ok(null);
        }));
        b.route("POST", "api/server/live/user/admin/cancel", c -> owner(b, s, c, (me, r) -> {
            r.admins.remove(target(c));
            tell(b, r, "WH_ViewerUnAdmin", target(c), null);
            return Backend.ok(null);
        }));
        for (String who : new String[]{"user", "viewer"}) {
            boolean adminPath = who.equals("viewer");
            b.route("POST", "api/server/live/" + who + "/forbid", c -> manager(b, s, c, adminPath, (me, r) -> {
                r.muted.add(target(c));
                tell(b, r, "WH_ViewerForbid", target(c), null);
                return Backend.ok(null);
            }));
            b.route("POST", "api/server/live/" + who + "/unforbid", c -> manager(b, s, c, adminPath, (me, r) -> {
                r.muted.remove(target(c));
                tell(b, r, "WH_ViewerUnForbid", target(c), null);
                return Backend.ok(null);
            }));
            b.route("POST", "api/server/live/" + who + "/kickout", c -> manager(b, s, c, adminPath, (me, r) -> {
                String uid = target(c);
                if (uid.equals(r.owner)) return Backend.error(ERR_REFUSED, "不能踢出主播");
                r.kicked.add(uid);
                r.viewers.remove(uid);
                tell(b, r, "WH_ViewerTickOut", uid, null);
                return Backend.ok(null);
            }));
        }
        b.route("POST", "api/server/live/user/block", c -> user(b, c, me -> {
            JsonObject j = json(c);
            Room r = s.rooms.get(String.valueOf(str(j, "streamKey")));
            if (r != null && !r.owner.equals(me)) return Backend.error(ERR_REFUSED, "只有主播可以拉黑");
            String uid = String.valueOf(str(j, "userId"));
            blocks(s, me).add(uid);
            if (r != null) {
                r.viewers.remove(uid);
                tell(b, r, "WH_ViewerBlock", uid, null);
            }
            return Backend.ok(null);
        }));
        b.route("POST", "api/server/live/user/unblock", c -> user(b, c, me -> {
            blocks(s, me).remove(String.valueOf(str(json(c), "userId")));
            return Backend.ok(null);
        }));

        // Follows.
        b.route("POST", "api/server/live/viewer/care", c -> user(b, c, me -> {
            follows(s, me).add(String.valueOf(str(json(c), "toUid")));
            return Backend.ok(null);
        }));
        b.route("POST", "api/server/live/viewer/uncare", c -> user(b, c, me -> {
            follows(s, me).remove(String.valueOf(str(json(c), "toUid")));
            return Backend.ok(null);
        }));
        b.route("POST", "api/server/live/personal/center/care", c -> user(b, c, me -> {
            List<Object> out = new ArrayList<>();
            for (String uid : follows(s, me)) out.add(viewerDetail(s, uid, null, me));
            return page(filter(out, str(json(c), "keyword")), json(c));
        }));
        b.route("POST", "api/server/live/personal/center/cared", c -> user(b, c, me -> {
            List<Object> out = new ArrayList<>();
            for (Map.Entry<String, Set<String>> e : s.follows.entrySet()) {
                if (e.getValue().contains(me)) out.add(viewerDetail(s, e.getKey(), null, me));
            }
            return page(filter(out, str(json(c), "keyword")), json(c));
        }));

        // Gifts: paid in micro coins from the wallet; the streamer earns profit.
        b.route("POST", "api/server/live/viewer/give", c -> user(b, c, me -> {
            JsonObject j = json(c);
            Room r = s.rooms.get(String.valueOf(str(j, "streamKey")));
            if (r == null || !r.live) return Backend.error(ERR_NOT_FOUND, "直播已结束");
            Map<String, Object> gift = null;
            for (Map<String, Object> g : s.gifts) {
                if (g.get("id").equals(str(j, "giftId"))) gift = g;
            }
            if (gift == null) return Backend.error(ERR_NOT_FOUND, "礼物不存在");
            int n = Math.max(1, j.has("n") ? j.get("n").getAsInt() : 1);
            int coins = (Integer) gift.get("coin") * n;
            synchronized (LiveRoutes.class) {
                if (balance(b, me, MICRO_COIN).compareTo(BigDecimal.valueOf(coins)) < 0) {
                    return Backend.error(ERR_BALANCE, "余额不足，请先充值");
                }
                credit(b, me, MICRO_COIN, BigDecimal.valueOf(-coins));
            }
            BigDecimal cash = CASH_PER_COIN.multiply(BigDecimal.valueOf(coins));
            credit(b, r.owner, PROFIT, cash);
            s.profitCoin.merge(r.owner, coins, Integer::sum);
            r.contributed.merge(me, coins, Integer::sum);
            String from = String.valueOf(profile(s, me).get("nickName"));
            String to = String.valueOf(profile(s, r.owner).get("nickName"));
            r.giftsReceived.add(0, map("id", s.nextId(), "giftId", gift.get("id"), "fromNickName", from));
            Map<String, Object> bill = map("id", s.nextId(), "action", "收到礼物", "createTime", now(), "itemCash", cash,
                    "itemCoin", coins, "giftCount", n, "giftIcon", gift.get("miniIcon"), "giftName", gift.get("giftName"),
                    "fromNickName", from, "toNickName", to);
            s.received.computeIfAbsent(r.owner, k -> new CopyOnWriteArrayList<>()).add(0, bill);
            Map<String, Object> sentBill = new LinkedHashMap<>(bill);
            sentBill.put("action", "送出礼物");
            s.sent.computeIfAbsent(me, k -> new CopyOnWriteArrayList<>()).add(0, sentBill);
            tell(b, r, "WH_ViewerGive", me, gift.get("id"));
            return Backend.ok(null);
        }));
        b.route("POST", "api/server/live/user/gift/recevie", c -> owner(b, s, c, (me, r) -> {
            @SuppressWarnings("unchecked") Map<String, Object> answer = (Map<String, Object>) page(new ArrayList<>(r.giftsReceived), json(c));
            // the header's totals: the coins this room took in and the users who gave them
            @SuppressWarnings("unchecked") Map<String, Object> data = (Map<String, Object>) answer.get("data");
            data.put("extraCount", r.contributed.values().stream().mapToInt(Integer::intValue).sum());
            data.put("extraCount2", r.contributed.size());
            return answer;
        }));

        // Personal centre: profile, profit, bills, exchange, history.
        b.route("POST", "api/server/live/personal/center/index", c -> user(b, c, me -> {
            Map<String, Object> p = profile(s, me);
            return Backend.ok(map("uid", me, "chatID", p.get("chatID"), "nickName", p.get("nickName"),
                    "userName", p.get("userName"), "avatar", p.get("avatar"),
                    "brtBalance", balance(b, me, MICRO_COIN), "profitCash", profitCash(b, me)));
        }));
        b.route("POST", "api/server/live/personal/center/profit/index", c -> user(b, c, me ->
                Backend.ok(map("profitCash", profitCash(b, me), "profitCoin", s.profitCoin.getOrDefault(me, 0)))));
        b.route("POST", "api/server/live/personal/center/profit", c -> user(b, c, me -> {
            JsonObject j = json(c);
            String month = str(j, "qdate");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> bill : s.received.getOrDefault(me, Collections.emptyList())) {
                if (month == null || month.isEmpty() || String.valueOf(bill.get("createTime")).startsWith(month)) out.add(bill);
            }
            return page(out, j);
        }));
        b.route("POST", "api/server/live/personal/center/contribute", c -> user(b, c, me ->
                page(new ArrayList<>(s.sent.getOrDefault(me, Collections.emptyList())), json(c))));
        b.route("POST", "api/server/live/personal/center/profit/settle", c -> user(b, c, me -> {
            JsonObject j = json(c);
            Object wrong = checkPassword(b, me, str(j, "password"));
            if (wrong != null) return wrong;
            BigDecimal amount;
            try {
                amount = new BigDecimal(String.valueOf(str(j, "amount")).replace(',', '.'));
            } catch (NumberFormatException e) {
                return Backend.error(ERR_REFUSED, "金额有误");
            }
            if (amount.signum() <= 0) return Backend.error(ERR_REFUSED, "金额有误");
            synchronized (LiveRoutes.class) {
                if (profitCash(b, me).compareTo(amount) < 0) return Backend.error(ERR_BALANCE, "收益不足");
                credit(b, me, PROFIT, amount.negate());
                credit(b, me, CASH, amount);
                s.settles.computeIfAbsent(me, k -> new CopyOnWriteArrayList<>()).add(0, map("createTime", now(),
                        "amount", amount, "id", s.nextId(), "remark", "收益兑换", "status", 1,
                        "settleType", j.has("settleType") ? j.get("settleType").getAsInt() : 1, "userId", me,
                        "settleRemain", profitCash(b, me), "settleTime", now()));
            }
            return Backend.ok(null);
        }));
        b.route("POST", "api/server/live/personal/center/profit/settle/history", c -> user(b, c, me ->
                page(new ArrayList<>(s.settles.getOrDefault(me, Collections.emptyList())), json(c))));
        b.route("POST", "api/server/live/personal/center/history", c -> user(b, c, me -> {
            Map<String, List<Object>> groups = new LinkedHashMap<>();
            for (Object[] e : s.history.getOrDefault(me, Collections.emptyList())) {
                String day = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date((Long) e[1]));
                Map<String, Object> item = userDetail(s, (String) e[0], me);
                item.put("addTime", day);
                groups.computeIfAbsent(day, k -> new ArrayList<>()).add(item);
            }
            List<Object> out = new ArrayList<>();
            for (Map.Entry<String, List<Object>> g : groups.entrySet()) out.add(map("groupKey", g.getKey(), "groupList", g.getValue()));
            return page(out, json(c));
        }));
        b.route("POST", "api/server/live/personal/center/historyclear", c -> user(b, c, me -> {
            s.history.remove(me);
            return Backend.ok(null);
        }));

        // Live service (VIP): the term, and its purchase paid in cash with the pay password.
        b.route("GET", "comlive/LiveActivate/liveUserMealInfo", c -> user(b, c, me -> {
            Long until = s.vipUntil.get(me);
            int state = until == null ? 0 : (until > System.currentTimeMillis() ? 1 : 2);
            String desc = state == 0 ? "未开通直播服务" : (state == 1 ? "直播服务有效期至" + day(until) : "直播服务已于" + day(until) + "到期");
            return Backend.ok(map("liveState", state, "liveExpireTimeStamp", until == null ? 0 : until,
                    "liveStateDesc", desc, "livePriceMeal", s.meals));
        }));
        b.route("POST", "comlive/LiveActivate/liveActivatePay", c -> user(b, c, me -> {
            Map<String, Object> meal = null;
            for (Map<String, Object> m : s.meals) {
                if (m.get("expType").equals(c.param("expType"))) meal = m;
            }
            if (meal == null) return Backend.error(ERR_NOT_FOUND, "套餐不存在");
            Object wrong = checkPassword(b, me, c.param("tradePwd"));
            if (wrong != null) return wrong;
            BigDecimal price = (BigDecimal) meal.get("price");
            synchronized (LiveRoutes.class) {
                if (balance(b, me, CASH).compareTo(price) < 0) return Backend.error(ERR_BALANCE, "余额不足");
                credit(b, me, CASH, price.negate());
            }
            long from = Math.max(System.currentTimeMillis(), s.vipUntil.getOrDefault(me, 0L));
            s.vipUntil.put(me, from + Long.parseLong((String) meal.get("expType")) * 30L * 24 * 3600 * 1000);
            return Backend.ok(null);
        }));
    }

    // ---- helpers ----

    /**
     * Tells everyone in the room's chat room what happened, as the live server does: a live message
     * (objectName one of the app's WH_* types) about user uid, imageUri the gift id of a gift.
     */
    private static void tell(Backend b, Room r, String objectName, String uid, Object imageUri) {
        Map<String, Object> p = profile(state(b), uid);
        byte[] msg = new Gson().toJson(map("imageUri", imageUri, "user", map("chatId", p.get("chatID"),
                "nickName", p.get("nickName"), "userId", uid, "portrait", p.get("avatar")))).getBytes(StandardCharsets.UTF_8);
        for (String to : ImRoutes.chatRoomMembers(b, r.streamKey)) {
            ImRoutes.deliver(b, to, ImRoutes.CHATROOM, r.streamKey, uid, objectName, msg);
        }
    }

    interface UserHandler {
        Object handle(String me) throws Exception;
    }

    interface RoomHandler {
        Object handle(String me, Room r) throws Exception;
    }

    private static Object user(Backend b, Backend.Call c, UserHandler h) throws Exception {
        String me = b.userId(c);
        if (me == null) return Backend.error(Backend.TOKEN_INVALID, "请先登录");
        return h.handle(me);
    }

    private static Object room(Backend b, State s, Backend.Call c, RoomHandler h) throws Exception {
        return user(b, c, me -> {
            Room r = s.rooms.get(String.valueOf(str(json(c), "streamKey")));
            if (r == null) return Backend.error(ERR_NOT_FOUND, "直播间不存在");
            return h.handle(me, r);
        });
    }

    /** Only the room's streamer. */
    private static Object owner(Backend b, State s, Backend.Call c, RoomHandler h) throws Exception {
        return room(b, s, c, (me, r) -> r.owner.equals(me) ? h.handle(me, r) : Backend.error(ERR_REFUSED, "只有主播可以操作"));
    }

    /** The streamer (user paths), or the streamer or an admin of the room (viewer paths). */
    private static Object manager(Backend b, State s, Backend.Call c, boolean adminPath, RoomHandler h) throws Exception {
        return room(b, s, c, (me, r) -> {
            boolean allowed = r.owner.equals(me) || (adminPath && r.admins.contains(me));
            return allowed ? h.handle(me, r) : Backend.error(ERR_REFUSED, "没有管理权限");
        });
    }

    private static String target(Backend.Call c) {
        return String.valueOf(str(json(c), "userId"));
    }

    static JsonObject json(Backend.Call c) {
        JsonElement e = c.json();
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    static String str(JsonObject j, String name) {
        return j.has(name) && !j.get(name).isJsonNull() ? j.get(name).getAsString() : null;
    }

    static boolean bool(JsonObject j, String name) {
        return j.has(name) && !j.get(name).isJsonNull() && j.get(name).getAsBoolean();
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** One page of a list as LivePageData (pageIndex from 1; 0 counts as 1). */
    static Object page(List<?> all, JsonObject j) {
        int index = Math.max(1, j.has("pageIndex") ? j.get("pageIndex").getAsInt() : 1);
        int size = Math.max(1, j.has("pageSize") ? j.get("pageSize").getAsInt() : 20);
        int from = Math.min(all.size(), (index - 1) * size);
        int to = Math.min(all.size(), from + size);
        int pages = Math.max(1, (all.size() + size - 1) / size);
        return Backend.ok(map("value", new ArrayList<>(all.subList(from, to)), "currentPageIndex", index,
                "startRecordIndex", from, "pageSize", size, "totalPageCount", pages, "totalItemCount", all.size(),
                "endRecordIndex", to), all.size());
    }

    private static List<Object> filter(List<Object> list, String keyword) {
        if (keyword == null || keyword.isEmpty()) return list;
        List<Object> out = new ArrayList<>();
        for (Object o : list) {
            if (String.valueOf(((Map<?, ?>) o).get("nickName")).contains(keyword)) out.add(o);
        }
        return out;
    }

    /** The live profile of a user (created on first use), showing the account's name, portrait, chat id and gender. */
    public static Map<String, Object> profile(State s, String uid) {
        Map<String, Object> profile = s.profiles.computeIfAbsent(uid, k -> {
            Map<String, Object> p = new ConcurrentHashMap<>();
            p.put("uid", k);
            p.put("chatID", k);
            p.put("nickName", "用户" + k);
            p.put("userName", k);
            p.put("avatar", "");
            p.put("sex", "0");
            return p;
        });
        StartRoutes.User account = s.accounts.get(uid);
        if (account != null) {
            if (account.nickname != null) profile.put("nickName", account.nickname);
            if (account.portraitUri != null) profile.put("avatar", account.portraitUri);
            if (account.chatId != null) profile.put("chatID", account.chatId);
            if (account.gender != null) profile.put("sex", account.gender);
        }
        return profile;
    }

    static Set<String> follows(State s, String uid) {
        return s.follows.computeIfAbsent(uid, k -> ConcurrentHashMap.newKeySet());
    }

    static Set<String> blocks(State s, String uid) {
        return s.blocks.computeIfAbsent(uid, k -> ConcurrentHashMap.newKeySet());
    }

    private static List<Room> latestRooms(State s) {
        Map<String, Room> latest = new LinkedHashMap<>();
        for (Room r : s.rooms.values()) {
            Room old = latest.get(r.owner);
            if (old == null || r.live) latest.put(r.owner, r);
        }
        return new ArrayList<>(latest.values());
    }

    static Room latestRoom(State s, String owner) {
        for (Room r : latestRooms(s)) {
            if (r.owner.equals(owner)) return r;
        }
        return null;
    }

    private static Map<String, Object> liveUser(State s, String uid, String me) {
        Map<String, Object> p = profile(s, uid);
        Set<String> fans = new LinkedHashSet<>();
        for (Map.Entry<String, Set<String>> e : s.follows.entrySet()) {
            if (e.getValue().contains(uid)) fans.add(e.getKey());
        }
        return map("uid", uid, "sex", p.get("sex"), "age", 0, "avatar", p.get("avatar"), "userName", p.get("userName"),
                "nickName", p.get("nickName"), "title", "", "cover", "", "isHot", false, "isLock", false,
                "attentionCount", follows(s, uid).size(), "fanCount", fans.size(),
                "isAttention", follows(s, me).contains(uid), "chatID", p.get("chatID"));
    }

    static Map<String, Object> roomInfo(State s, Room r, String me) {
        return map("streamKey", r.streamKey, "liveCover", r.cover, "cityName", r.city,
                "viewerCount", String.valueOf(r.viewers.size()), "title", r.title, "isLive", r.live,
                "liveRtmpUrl", r.live ? "rtmp://localhost/live/" + r.streamKey : null, "userId", r.owner,
                "liveUserId", r.owner, "liveUser", liveUser(s, r.owner, me));
    }

    private static Map<String, Object> userDetail(State s, String uid, String me) {
        Map<String, Object> m = liveUser(s, uid, me);
        Room r = latestRoom(s, uid);
        m.put("isLive", r != null && r.live);
        m.put("streamKey", r == null ? null : r.streamKey);
        m.put("liveSn", r == null ? null : r.streamKey);
        m.put("signature", "");
        m.put("id", uid);
        return m;
    }

    private static Map<String, Object> viewerDetail(State s, String uid, String streamKey, String me) {
        Map<String, Object> m = liveUser(s, uid, me);
        m.put("id", uid);
        m.put("liveSn", streamKey);
        m.put("isAuthentication", false);
        m.put("signature", "");
        return m;
    }

    private static List<Object> viewers(State s, Room r, Set<String> uids) {
        List<Object> out = new ArrayList<>();
        for (String uid : uids) {
            Map<String, Object> p = profile(s, uid);
            out.add(map("id", uid, "uid", uid, "liveSn", r == null ? null : r.streamKey, "sex", p.get("sex"),
                    "avatar", p.get("avatar"), "userName", p.get("userName"), "nickName", p.get("nickName"),
                    "realName", p.get("nickName"), "chatID", p.get("chatID")));
        }
        return out;
    }

    /** The streamer's live profit, which the settle route takes into a wallet. */
    private static BigDecimal profitCash(Backend b, String uid) {
        return balance(b, uid, PROFIT);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    private static String day(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(ms));
    }

    /** The wallet balance kept in the shared state "balances" (coin id -> amount, by user). */
    public static BigDecimal balance(Backend b, String uid, String coinId) {
        Map<String, Map<String, BigDecimal>> balances = b.state("balances", ConcurrentHashMap::new);
        return balances.getOrDefault(uid, Collections.emptyMap()).getOrDefault(coinId, BigDecimal.ZERO);
    }

    public static void credit(Backend b, String uid, String coinId, BigDecimal amount) {
        Map<String, Map<String, BigDecimal>> balances = b.state("balances", ConcurrentHashMap::new);
        balances.computeIfAbsent(uid, k -> new ConcurrentHashMap<>()).merge(coinId, amount, BigDecimal::add);
    }

    /** The pay password as the wallet routes keep it (shared "tradePwd"), hashed as the app sends it. */
    private static Object checkPassword(Backend b, String uid, String sent) {
        Map<String, String> passwords = b.state("tradePwd", ConcurrentHashMap::new);
        String expected = passwords.get(uid);
        if (expected == null) return Backend.error(ERR_PASSWORD, "请先设置支付密码");
        if (sent == null || !(sent.equals(expected) || md5(sent).equals(expected))) {
            return Backend.error(ERR_PASSWORD, "支付密码错误");
        }
        return null;
    }

    private static String md5(String text) {
        try {
            byte[] d = java.security.MessageDigest.getInstance("MD5").digest(text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte x : d) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
