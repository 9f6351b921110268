/*
 * Stand-in for the app's backend (not the real service): the endpoints of the microkernel part
 * (dynamic feed, comments, likes, gifts, red packets, transfers, nearby users, greetings), answered
 * from in-memory state. Money moves between the balances kept in the shared state "balances"; a
 * payment is refused unless the trade password the app sends (hashed as the app hashes it) equals
 * the one kept for the user in the shared state "tradePwd".
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class MicroRoutes {

    /** Codes of the answers the app reads as failures (any code other than 200/2000). */
    public static final int ERR_NOT_FOUND = 4004;
    public static final int ERR_REFUSED = 4000;
    public static final int ERR_TRADE_PASSWORD = 4010;
    public static final int ERR_BALANCE = 4020;

    /** The micro coin wallet gifts are paid from. */
    public static final String MICRO_COIN = "3008";

    private MicroRoutes() {
    }

    /** All state of this part. */
    public static final class State {
        final AtomicLong ids = new AtomicLong(1000);
        /** Posts in publishing order. */
        final List<Post> posts = Collections.synchronizedList(new ArrayList<>());
        /** userId -> dataIds marked not interesting. */
        public final Map<String, Set<String>> uninterested = new ConcurrentHashMap<>();
        final List<Map<String, Object>> gifts = new ArrayList<>();
        final Map<String, RedPacket> redPackets = new ConcurrentHashMap<>();
        final Map<String, Transfer> transfers = new ConcurrentHashMap<>();
        /** userId -> last posted position. */
        public final Map<String, Map<String, Object>> positions = new ConcurrentHashMap<>();
        /** userId -> moments cover url. */
        final Map<String, String> covers = new ConcurrentHashMap<>();
        /** Greetings sent, oldest first. */
        final List<Map<String, Object>> greetings = Collections.synchronizedList(new ArrayList<>());
        /** News articles (title, imgUrl, categoryId, categoryName, createTime, link, articlesId, push), newest first. */
        public final List<Map<String, Object>> articles = Collections.synchronizedList(new ArrayList<>());
        /** userId -> ids of the articles the user has read. */
        final Map<String, Set<String>> articlesRead = new ConcurrentHashMap<>();
        /** The safety centre's article categories (id, name, icon); articles name theirs by categoryId. */
        public final List<Map<String, Object>> articleCategories = Collections.synchronizedList(new ArrayList<>());
        /** Banners by position (get_photo_by_pos: a safety-centre category id, 8 the invite page). */
        public final Map<String, List<Map<String, Object>>> photos = new ConcurrentHashMap<>();

        String nextId() {
            return String.valueOf(ids.incrementAndGet());
        }
    }

    static final class Post {
        String dataId;
        String userId;
        String showText;
        List<Map<String, String>> images = new ArrayList<>();
        Map<String, Object> location;
        Map<String, Object> video;
        long publishTimeStamp;
        int privacy;
        boolean deleted;
        final Set<String> likes = Collections.synchronizedSet(new LinkedHashSet<>());
        final Map<String, Long> likeTimes = new ConcurrentHashMap<>();
        final List<Comment> comments = Collections.synchronizedList(new ArrayList<>());
        final List<Map<String, Object>> rewards = Collections.synchronizedList(new ArrayList<>());
        int giftNum;
        int gift3008Num;
        int browseCount;
        /** Users named by the privacy (kind 3: only they see it, kind 4: they do not). */
        final List<String> privacyUsers = new ArrayList<>();
        int rewardCount;
        BigDecimal rewardMoney = BigDecimal.ZERO;
    }

    static final class Comment {
        String commentId;
        String userId;
        String content;
        long createTime;
        /** The top-level comment a reply belongs to; null for a top-level comment. */
        String rootId;
        String replyUserId;
    }

    static final class RedPacket {
        String redPacketId;
        String sendUserId;
        String toUserId;
        String toGroupId;
        /** 1 private, 2 group. */
        int targetKind;
        /** Group packets: 0 normal (equal shares), 1 lucky (random shares). Private: 0. */
        int redKind;
        String coinId;
        BigDecimal money;
        int quantity;
        String blessing;
        long time;
        /** Shares not yet taken, in the order they are handed out. */
        final List<BigDecimal> shares = new ArrayList<>();
        /** userId -> amount taken, in taking order. */
        final Map<String, BigDecimal> taken = new LinkedHashMap<>();
        final Map<String, Long> takenTime = new HashMap<>();
    }

    static final class Transfer {
        String transferId;
        String fromUserId;
        String toUserId;
        String coinId;
        BigDecimal money;
        String explain;
        long transferTime;
        long receiveTime;
        /** 0 waiting, 1 received. */
        int status;
    }

    public static void register(Backend b) {
        State s = b.state("micro", MicroRoutes::newState);
        seedNews(b, s);
        registerNews(b, s);

        // ---- dynamic feed
        b.route("GET", "discover/lifecircle/recommend_list", c -> {
            String me = user(b, c);
            if (me == null) return notLoggedIn();
            return ok(page(b, s, me, c, false));
        });
        b.route("GET", "discover/lifecircle/friend_list", c -> {
            String me = user(b, c);
            if (me == null) return notLoggedIn();
            return ok(page(b, s, me, c, true));
        });
        b.route("GET", "discover/lifecircle/detail", c -> {
            String me = user(b, c);
            if (me == null) return notLoggedIn();
            Post p = post(s, c.param("lifeCircleId"));
            if (p == null || !visibleTo(p, me)) return error(ERR_NOT_FOUND, "动态已删除");
            p.browseCount++;
            return ok(view(b, p, me));
        });
        b.route("POST", "discover/lifecircle/like", c -> {
            String me = user(b, c);
            if (me == null) return notLoggedIn();
            Post p = post(s, c.param("lifeCircleId"));
            if (p == null) return error(ERR_NOT_FOUND, "动态已删除");
            if (!p.likes.add(me)) return error(ERR_REFUSED, "已经点过赞了");
            p.likeTimes.put(me, System.currentTimeMillis());
            return ok(likeResult(p));
        });
        b.route("POST", "discover/lifecircle/cancel_like", c -> {
            String me = user(b, c);
            if (me == null) return notLoggedIn();
            Post p = post(s, c.param("lifeCircleId"));
            if (p == null) return error(ERR_NOT_FOUND, "动态已删除");
            if (!p.likes.remove(me)) return error(ERR_REFUSED, "还没有点赞");
            p.likeTimes.remove(me);
            return ok(likeResult(p));
        });
        b.route("POST", "discover/lifecircle/uninterested", c -> {
            String me = user(b, c);
            if (me == null) return notLoggedIn();
            Post p = post(s, c.param("dataId"));
            if (p == null) return error(ERR_NOT_FOUND, "动态已删除");
            s.uninterested.computeIfAbsent(me, k -> ConcurrentHashMap.newKeySet()).add(p.dataId);
            return ok(null);
        });
        b.route("POST", "discover/lifecircle/delete", c -> {
            String me = user(b, c);
            if (me == null) return notLoggedIn();
            Post p = post(s, c.param("lifeCircleId"));
            if (p == null) return error(ERR_NOT_FOUND, "动态已删除");
            if (!p.userId.equals(me)) return error(ERR_REFUSED, "只能删除自己的动态");
            p.deleted = true;
            return ok(null);
        });
        b.route("GET", "discover/lifecircle/like_list", c -> {
            String me = user(b, c);
            if (me == null) return notLoggedIn();
            Post p = post(s, c.param("lifeCircleId"));
            if (p == null) return error(ERR_NOT_FOUND, "动态已删除");
            List<Object> out = new ArrayList<>();
            List<String> likers = new ArrayList<>(p.likes);
            Collections.reverse(likers);
            for (String userId : likers) {
                Map<String, Object> u = new LinkedHashMap<>();
                Map<String, Object> profile = profile(b, userId);
                u.put("userId", userId);
                u.put("nickName", profile.get("nickName"));
                u.put("portraitUri", profile.get("portraitUri"));
                u.put("likeId", p.dataId + "-" + userId);
                u.put("createTime", p.likeTimes.getOrDefault(userId, 0L));
                u.put("createTimeAt", p.likeTimes.getOrDefault(userId, 0L));
                u.put("dataId", p.dataId);
                out.add(u);
            }
            return ok(slice(out, intParam(c, "page", 1), intParam(c, "pageSize", 20)));
        });
        b.route("POST", "discover/lifecircle/comment_add", c -> {
            String me = user(b, c);
            if (me == null) return notLoggedIn();
            Post p = post(s, c.param("lifeCircleId"));
            if (p == null) return error(ERR_NOT_FOUND, "动态已删除");
            String content = c.param("comContent");
            if (content == null || content.trim().isEmpty()) return error(ERR_REFUSED, "评论内容不能为空");
            Comment comment = new Comment();
            comment.commentId = s.nextId();
            comment.userId = me;
            comment.content = content;
            comment.createTime = System.currentTimeMillis();
            String replyTo = c.param("commentId");
            if (replyTo != null && !replyTo.isEmpty()) {
                Comment parent = comment(p, replyTo);
                if (parent == null) return error(ERR_NOT_FOUND, "评论已删除");
                comment.rootId = parent.rootId == null ? parent.commentId : parent.rootId;
                comment.replyUserId = parent.userId;
            }
            p.comments.add(comment);
            return ok(commentView(b, p, comment));
        });
        b.route("POST", "discover/lifecircle/comment_delete", c -> {
            String me = user(b, c);
            if (me == null) return notLoggedIn();
            Post p = post(s, c.param("lifeCircleId"));
            if (p == null) return error(ERR_NOT_FOUND, "动态已删除");
            Comment comment = comment(p, c.param("commentId"));
            if (comment == null) return error(ERR_NOT_FOUND, "评论已删除");
            if (!me.equals(comment.userId) && !me.equals(p.userId)) return error(ERR_REFUSED, "不能删除别人的评论");
            synchronized (p.comments) {
                p.comments.removeIf(x -> x == comment || comment.commentId.equals(x.rootId));
            }
            return ok(null);
        });
        b.route("GET", "discover/lifecircle/comment_list", c -> {
            String me = user(b, c);
            if (me == null) return notLoggedIn();
            Post p = post(s, c.param("lifeCircleId"));
            if (p == null) return error(ERR_NOT_FOUND, "动态已删除");
            List<Object> out = new ArrayList<>();
            synchronized (p.comments) {
                for (int i = p.comments.size() - 1; i >= 0; i--) {
                    Comment x = p.comments.get(i);
                    if (x.rootId == null) out.add(commentView(b, p, x));
                }
            }
            return ok(slice(out, intParam(c, "page", 1), intParam(c, "pageSize", 20)));
        });
        b.route("GET", "discover/lifecircle/comment_reply_list", c -> {
            String me = user(b, c);
            if (me == null) return notLoggedIn();
            Post p = post(s, c.param("lifeCircleId"));
            if (p == null) return error(ERR_NOT_FOUND, "动态已删除");
            String root = c.param("commentId");
            List<Object> out = new ArrayList<>();
            synchronized (p.comments) {
                for (Comment x : p.comments) {
                    if (root != null && root.equals(x.rootId)) out.add(commentView(b, p, x));
                }
            }
            return ok(slice(out, intParam(c, "page", 1), intParam(c, "pageSize", 20)));
        });
        b.route("GET", "discover/lifecircle/reward_list", c -> {
            String me = user(b, c);
            if (me == null) return notLoggedIn();
            Post p = post(s, c.param("lifeCircleId"));
            if (p == null) return error(ERR_NOT_FOUND, "动态已删除");
            List<Object> out;
            synchronized (p.rewards) {
                out = new ArrayList<>(p.rewards);
            }
            Collections.reverse(out);
            return ok(slice(out, intParam(c, "page", 1), intParam(c, "pageSize", 20)));
        });
        b.route("GET", "discover/lifecircle/gift_list", c -> ok(s.gifts));
        b.route("GET", "discover/lifecircle/user_info", c -> {
            String me = user(b, c);
            if (me == null) return notLoggedIn();
            String userId = c.param("userId") == null || c.param("userId").isEmpty() ? me : c.param("userId");
            if (!StartRoutes.state(b).users.containsKey(userId)) return ok(null);
            // counts from the short video part's follows, likes and covers
            ShortVideoRoutes.State sv = ShortVideoRoutes.state(b);
            int fans = 0, mutual = 0, likes = 0;
            for (Map.Entry<String, Set<String>> e : sv.follows.entrySet()) {
                if (!e.getValue().contains(userId)) continue;
                fans++;
                if (sv.isFollowing(userId, e.getKey())) mutual++;
            }
            synchronized (sv.videos) {
                for (ShortVideoRoutes.Video v : sv.videos) {
                    if (v.userId.equals(userId)) likes += v.likes.size();
                }
            }
            int code = ShortVideoRoutes.focusCode(sv, me, userId);
            Map<String, Object> out = profile(b, userId);
            out.put("focusCount", String.valueOf(sv.following(userId).size()));
            out.put("fansCount", String.valueOf(fans));
            out.put("likeCount", String.valueOf(likes));
            out.put("mutualFocusCount", String.valueOf(mutual));
            out.put("backgroundUrl", sv.covers.get(userId));
            out.put("isOneself", me.equals(userId));
            out.put("isFriend", code == 4);
            out.put("focusStatus", CoreRoutes.map("code", code, "desc", code == 4 ? "相互关注" : code == 2 ? "已关注" : code == 3 ? "回关" : "未关注"));
            Map<String, Object> privacy = new LinkedHashMap<>(CoreRoutes.privacy(CoreRoutes.state(b), userId));
            privacy.put("isDanger", false);
            out.put("privacySet", privacy);
            return ok(out);
        });
        // The publish screen posts its PublishData as JSON.
        b.route("POST", "discover/lifecircle/publish", c -> {
            String me = user(b, c);
            if (me == null) return notLoggedIn();
            JsonElement json = c.json();
            JsonObject body = json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
            String content = string(body, "content");
            JsonArray imgs = body.has("imgUrls") && body.get("imgUrls").isJsonArray() ? body.getAsJsonArray("imgUrls") : new JsonArray();
            String videoUrl = string(body, "videoUrl");
            if ((content == null || content.trim().isEmpty()) && imgs.size() == 0 && (videoUrl == null || videoUrl.isEmpty())) {
                return error(ERR_REFUSED, "发布内容不能为空");
            }
            Post p = new Post();
            p.dataId = s.nextId();
            p.userId = me;
            p.showText = content;
            for (JsonElement img : imgs) {
                Map<String, String> image = new LinkedHashMap<>();
                image.put("url", img.getAsString());
                image.put("originalUrl", img.getAsString());
                p.images.add(image);
            }
            if (videoUrl != null && !videoUrl.isEmpty()) {
                p.video = new LinkedHashMap<>();
                p.video.put("videoPlayUrl", videoUrl);
                p.video.put("videoCoverUrl", string(body, "videoCoverUrl"));
            }
            if (body.has("location") && body.get("location").isJsonObject()) {
                p.location = Backend.GSON.fromJson(body.get("location"), Map.class);
            }
            p.privacy = body.has("kind") ? body.get("kind").getAsInt() : 0;
            if (body.has("userIDs") && body.get("userIDs").isJsonArray()) {
                for (JsonElement id : body.getAsJsonArray("userIDs")) {
                    p.privacyUsers.add(id.getAsString());
                }
            }
            p.publishTimeStamp = System.currentTimeMillis();
            s.posts.add(p);
            return ok(null);
        });
        // The gift is paid from the sender's micro coins; the author earns its worth in gift earnings.
        b.route("POST", "user/wallet/senddynamicgift", c -> {
            String me = user(b, c);
            if (me == null) return notLoggedIn();
            Post p = post(s, c.param("lifeCircleId"));
            if (p == null) return error(ERR_NOT_FOUND, "动态已删除");
            if (p.userId.equals(me)) return error(ERR_REFUSED, "自己不能给自己打赏");
            Map<String, Object> gift = null;
            for (Map<String, Object> g : s.gifts) {
                if (g.get("giftId").equals(c.param("giftId"))) gift = g;
            }
            if (gift == null) return error(ERR_NOT_FOUND, "礼物不存在");
            Object refused = pay(b, me, c.param("tradePwd"), MICRO_COIN, (BigDecimal) gift.get("coinPrice"), null);
            if (refused != null) return refused;
            FinancialRoutes.earn(b, p.userId, LiveRoutes.CASH_PER_COIN.multiply((BigDecimal) gift.get("coinPrice")), "动态礼物",
                    profile(b, me).get("nickName") + "送出" + gift.get("giftName"));
            synchronized (p) {
                p.giftNum++;
                p.gift3008Num += Integer.parseInt((String) gift.get("giftNum"));
            }
            Map<String, Object> reward = new LinkedHashMap<>();
            Map<String, Object> profile = profile(b, me);
            reward.put("id", s.nextId());
            reward.put("dynamicType", 1);
            reward.put("dataId", p.dataId);
            reward.put("giftId", gift.get("giftId"));
            reward.put("giftName", gift.get("giftName"));
            reward.put("coinPrice", gift.get("coinPrice"));
            reward.put("maxIcon", gift.get("maxIcon"));
            reward.put("miniIcon", gift.get("miniIcon"));
            Map<String, Object> from = new LinkedHashMap<>();
            from.put("userId", me);
            from.put("nickName", profile.get("nickName"));
            from.put("portraitUri", profile.get("portraitUri"));
            reward.put("fromUser", from);
            long now = System.currentTimeMillis();
            reward.put("rewardTime", now);
            reward.put("createTime", now);
            p.rewards.add(reward);
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("giftNum", String.valueOf(p.giftNum));
            result.put("gift3008Num", String.valueOf(p.gift3008Num));
            return ok(result);
        });

        // ---- moments (朋友圈): my and my friends' posts, the same posts as the feed
        b.route("POST", "chat/moments/mymomentssize", c -> {
            String me = user(b, c);
            if (me == null) return notLoggedIn();
            long last = longParam(c, "lasttimestamp", 0);
            int size = intParam(c, "size", 10);
            Set<String> friends = friends(b, me);
            List<Post> all;
            synchronized (s.posts) {
                all = new ArrayList<>(s.posts);
            }
            all.sort((x, y) -> Long.compare(y.publishTimeStamp, x.publishTimeStamp));
            List<Object> out = new ArrayList<>();
            for (Post p : all) {
                if (p.deleted || (last > 0 && p.publishTimeStamp >= last)) continue;
                if (!p.userId.equals(me) && !(friends.contains(p.userId) && visibleTo(p, me))) continue;
                out.add(momentView(b, p, me));
                if (out.size() >= size) break;
            }
            return ok(out);
        });
        b.route("POST", "chat/moments/momentdetail", c -> {
            String me = user(b, c);
            if (me == null) return notLoggedIn();
            Post p = post(s, c.param("id"));
            if (p == null || !(p.userId.equals(me) || visibleTo(p, me))) return error(ERR_NOT_FOUND, "该朋友圈已删除");
            return ok(momentView(b, p, me));
        });
        // The same call likes and, when already liked, unlikes.
        b.route("POST", "chat/moments/Like", c -> {
            String me = user(b, c);
            if (me == null) return notLoggedIn();
            Post p = post(s, c.param("momentsId"));
            if (p == null) return error(ERR_NOT_FOUND, "该朋友圈已删除");
            if (!p.likes.remove(me)) {
                p.likes.add(me);
                p.likeTimes.put(me, System.currentTimeMillis());
            }
            return ok(null);
        });
        b.route("POST", "chat/moments/delete", c -> {
            String me = user(b, c);
            if (me == null) return notLoggedIn();
            Post p = post(s, c.param("momentsId"));
            if (p == null) return error(ERR_NOT_FOUND, "该朋友圈已删除");
            if (!p.userId.equals(me)) return error(ERR_REFUSED, "只能删除自己的朋友圈");
            p.deleted = true;
            return ok(null);
        });
        b.route("POST", "chat/moments/commentadd", c -> {
            String me = user(b, c);
            if (me == null) return notLoggedIn();
            Post p = post(s, c.param("momentsId"));
            if (p == null) return error(ERR_NOT_FOUND, "该朋友圈已删除");
            String content = c.param("content");
            if (content == null || content.trim().isEmpty()) return error(ERR_REFUSED, "评论内容不能为空");
            Comment comment = new Comment();
            comment.commentId = s.nextId();
            comment.userId = me;
            comment.content = content;
            comment.createTime = System.currentTimeMillis();
            String to = c.param("toUserId");
            if (to != null && !to.isEmpty() && !to.equals(me)) comment.replyUserId = to;
            p.comments.add(comment);
            return ok(momentComment(b, comment));
        });
        b.route("POST", "chat/moments/commentdel", c -> {
            String me = user(b, c);
            if (me == null) return notLoggedIn();
            String id = c.param("commentId");
            synchronized (s.posts) {
                for (Post p : s.posts) {
                    Comment comment = comment(p, id);
                    if (comment == null) continue;
                    if (!me.equals(comment.userId) && !me.equals(p.userId)) return error(ERR_REFUSED, "不能删除别人的评论");
                    synchronized (p.comments) {
                        p.comments.removeIf(x -> x == comment || comment.commentId.equals(x.rootId));
                    }
                    return ok(null);
                }
            }
            return error(ERR_NOT_FOUND, "评论已删除");
        });
        b.route("POST", "chat/moments/getmomentset", c -> {
            String me = user(b, c);
            if (me == null) return notLoggedIn();
            String userId = c.param("userId") == null ? me : c.param("userId");
            Map<String, Object> profile = profile(b, userId);
            Map<String, Object> set = new LinkedHashMap<>();
            set.put("momentsCover", s.covers.get(userId));
            set.put("nickName", profile.get("nickName"));
            set.put("portraitUri", profile.get("portraitUri"));
            set.put("signature", profile.get("signature"));
            return ok(set);
        });
        b.route("POST", "chat/moments/setmomentscover", c -> {
            String me = user(b, c);
            if (me == null) return notLoggedIn();
            String url = c.param("coverUrl");
            if (url == null || url.isEmpty()) return error(ERR_REFUSED, "请选择背景图");
            s.covers.put(me, url);
            return ok(null);
        });
        b.route("GET", "chat/moments/getrandommoney", c -> {
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("minMoney", new BigDecimal("0.01"));
            info.put("maxMoney", new BigDecimal("2.00"));
            // A preset amount drawn between the two, for the reward dialog.
            info.put("randomMoney", BigDecimal.valueOf(1 + new Random().nextInt(200), 2));
            info.put("upperMoney", new BigDecimal("200"));
            info.put("upperQuency", 10);
            return ok(info);
        });
        // A reward is paid in cash from the rewarder; the author earns it in gift earnings.
        b.route("POST", "chat/moments/reward", c -> {
            String me = user(b, c);
            if (me == null) return notLoggedIn();
            Post p = post(s, c.param("momentsId"));
            if (p == null) return error(ERR_NOT_FOUND, "该朋友圈已删除");
            if (p.userId.equals(me)) return error(ERR_REFUSED, "不能给自己打赏");
            BigDecimal money = decimal(c.param("money"));
            if (money == null || money.signum() <= 0) return error(ERR_REFUSED, "请输入打赏金额");
            Object refused = pay(b, me, c.param("password"), "3001", money, null);
            if (refused != null) return refused;
            FinancialRoutes.earn(b, p.userId, money, "朋友圈打赏", profile(b, me).get("nickName") + "打赏了你的朋友圈");
            synchronized (p) {
                p.rewardCount++;
                p.rewardMoney = p.rewardMoney.add(money);
            }
            return ok(null);
        });
        b.route("POST", "chat/moments/momentsthumbnail", c -> {
            String me = user(b, c);
            if (me == null) return notLoggedIn();
            String userId = c.param("userId") == null ? me : c.param("userId");
            List<Object> items = new ArrayList<>();
            for (Post p : postsOf(s, userId, me)) {
                if (p.images.isEmpty()) continue;
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", p.dataId);
                item.put("url", p.images.get(0).get("url"));
                items.add(item);
                if (items.size() >= 4) break;
            }
            Map<String, Object> thumbnail = new LinkedHashMap<>();
            thumbnail.put("userId", userId);
            thumbnail.put("userName", profile(b, userId).get("nickName"));
            thumbnail.put("moments", items);
            return ok(thumbnail);
        });
        // A friend's posts grouped by the day they were posted, newest day first.
        b.route("GET", "discover/lifecircle/get_life_list_group_by_day", c -> {
            String me = user(b, c);
            if (me == null) return notLoggedIn();
            String friendId = c.param("friendId") == null ? me : c.param("friendId");
            Map<String, Map<String, Object>> days = new LinkedHashMap<>();
            java.util.Calendar cal = java.util.Calendar.getInstance();
            for (Post p : postsOf(s, friendId, me)) {
                cal.setTimeInMillis(p.publishTimeStamp);
                String key = cal.get(java.util.Calendar.YEAR) + "-" + cal.get(java.util.Calendar.DAY_OF_YEAR);
                Map<String, Object> day = days.computeIfAbsent(key, k -> {
                    Map<String, Object> d = new LinkedHashMap<>();
                    d.put("year", cal.get(java.util.Calendar.YEAR));
                    d.put("month", cal.get(java.util.Calendar.MONTH) + 1);
                    d.put("day", cal.get(java.util.Calendar.DAY_OF_MONTH));
                    d.put("fromUserId", friendId);
                    d.put("details", new ArrayList<>());
                    return d;
                });
                @SuppressWarnings("unchecked") List<Object> details = (List<Object>) day.get("details");
                details.add(view(b, p, me));
            }
            return ok(slice(new ArrayList<>(days.values()), intParam(c, "page", 1), intParam(c, "pageSize", 10)));
        });
        // Who may or may not see a post of mine (kinds 3 and 4).
        b.route("GET", "chat/moments/momentsusers", c -> {
            String me = user(b, c);
            if (me == null) return notLoggedIn();
            Post p = post(s, c.param("momentsId"));
            if (p == null || !p.userId.equals(me)) return error(ERR_NOT_FOUND, "该朋友圈已删除");
            List<Object> users = new ArrayList<>();
            for (String userId : p.privacyUsers) {
                Map<String, Object> profile = profile(b, userId);
                Map<String, Object> u = new LinkedHashMap<>();
                u.put("userId", userId);
                u.put("chatId", profile.get("chatId"));
                u.put("nickName", profile.get("nickName"));
                u.put("portraitUri", profile.get("portraitUri"));
                users.add(u);
            }
            Map<String, Object> detail = new LinkedHashMap<>();
            detail.put("lifeCircleId", p.dataId);
            detail.put("kind", p.privacy);
            detail.put("kindDesc", p.privacy == 3 ? "部分可见" : p.privacy == 4 ? "不给谁看" : "公开");
            detail.put("title", p.showText);
            detail.put("users", slice(users, intParam(c, "page", 1), intParam(c, "pageSize", 100)));
            return ok(detail);
        });

        // ---- red packets
        b.route("POST", "chat/redbag/senduser", c -> {
            String me = user(b, c);
            if (me == null) return notLoggedIn();
            RedPacket rp = newRedPacket(s, me, c, 1);
            rp.toUserId = c.param("toUserId");
            if (rp.toUserId == null || rp.toUserId.equals(me)) return error(ERR_REFUSED, "不能给自己发红包");
            if (rp.money == null || rp.money.signum() <= 0) return error(ERR_REFUSED, "请输入红包金额");
            rp.quantity = 1;
            rp.shares.add(rp.money);
            Object refused = pay(b, me, c.param("tradePwd"), rp.coinId, rp.money, null);
            if (refused != null) return refused;
            s.redPackets.put(rp.redPacketId, rp);
            imMessage(b, me, rp.toUserId, 1, "WH:RpMsg", redPacketContent(b, rp));
            return ok(Collections.singletonMap("redPacketId", rp.redPacketId));
        });
        b.route("POST", "chat/redbag/sendgroup", c -> {
            String me = user(b, c);
            if (me == null) return notLoggedIn();
            RedPacket rp = newRedPacket(s, me, c, 2);
            rp.toGroupId = c.param("groupId");
            rp.redKind = intParam(c, "redKind", 0);
            rp.quantity = intParam(c, "quantity", 0);
            if (rp.quantity <= 0) return error(ERR_REFUSED, "请输入红包个数");
            if (rp.money == null || rp.money.signum() <= 0) return error(ERR_REFUSED, "请输入红包金额");
            // A normal packet's money is the amount of each share; a lucky one's is the total.
            BigDecimal total = rp.redKind == 1 ? rp.money : rp.money.multiply(BigDecimal.valueOf(rp.quantity));
            if (total.compareTo(new BigDecimal("0.01").multiply(BigDecimal.valueOf(rp.quantity))) < 0) {
                return error(ERR_REFUSED, "单个红包金额不能少于0.01");
            }
            rp.money = total;
            rp.shares.addAll(split(total, rp.quantity, rp.redKind == 1, new Random(rp.time)));
            Object refused = pay(b, me, c.param("tradePwd"), rp.coinId, total, null);
            if (refused != null) return refused;
            s.redPackets.put(rp.redPacketId, rp);
            imMessage(b, me, rp.toGroupId, 3, "WH:RpMsg", redPacketContent(b, rp));
            return ok(Collections.singletonMap("redPacketId", rp.redPacketId));
        });
        b.route("POST", "chat/redbag/getstate", c -> {
            String me = user(b, c);
            if (me == null) return notLoggedIn();
            RedPacket rp = s.redPackets.get(String.valueOf(c.param("redPacketId")));
            if (rp == null) return error(ERR_NOT_FOUND, "红包不存在");
            return ok(redPacketState(b, rp, me));
        });
        b.route("POST", "chat/redbag/grabuser", c -> grab(b, s, c, false));
        b.route("POST", "chat/redbag/grabgroup", c -> grab(b, s, c, true));
        b.route("POST", "chat/redbag/grabeddetail", c -> {
            String me = user(b, c);
            if (me == null) return notLoggedIn();
            RedPacket rp = s.redPackets.get(String.valueOf(c.param("redPacketId")));
            if (rp == null) return error(ERR_NOT_FOUND, "红包不存在");
            return ok(grabDetail(b, rp, me));
        });
        b.route("POST", "chat/redbag/sendredpacketrecord", c -> {
            String me = user(b, c);
            if (me == null) return notLoggedIn();
            return ok(history(b, s, me, c, true));
        });
        b.route("POST", "chat/redbag/receiveredpacketrecord", c -> {
            String me = user(b, c);
            if (me == null) return notLoggedIn();
            return ok(history(b, s, me, c, false));
        });

        // ---- transfers
        b.route("GET", "user/wallet/transferamountlimit", c -> {
            Map<String, Object> limit = new LinkedHashMap<>();
            limit.put("minAmount", new BigDecimal("0.01"));
            limit.put("maxAmount", new BigDecimal("50000"));
            return ok(limit);
        });
        b.route("POST", "user/wallet/transferout", c -> {
            String me = user(b, c);
            if (me == null) return notLoggedIn();
            String toUserId = userIdOfChatId(b, c.param("toChatId"));
            if (toUserId == null) return error(ERR_NOT_FOUND, "用户不存在");
            if (toUserId.equals(me)) return error(ERR_REFUSED, "不能转账给自己");
            BigDecimal money = decimal(c.param("money"));
            if (money == null || money.signum() <= 0) return error(ERR_REFUSED, "请输入转账金额");
            Transfer t = new Transfer();
            t.transferId = s.nextId();
            t.fromUserId = me;
            t.toUserId = toUserId;
            t.coinId = c.param("coinId") == null ? "3001" : c.param("coinId");
            t.money = money;
            t.explain = c.param("explain");
            t.transferTime = System.currentTimeMillis();
            // A direct transfer lands in the receiver's wallet at once; otherwise it waits to be taken.
            boolean direct = "true".equals(c.param("isDirect"));
            Object refused = pay(b, me, c.param("password"), t.coinId, money, direct ? toUserId : null);
            if (refused != null) return refused;
            if (direct) {
                t.status = 1;
                t.receiveTime = t.transferTime;
            }
            s.transfers.put(t.transferId, t);
            if (!direct) {
                imMessage(b, me, toUserId, 1, "WH:TrAccountMsg", transferMessage(b, t));
            }
            return ok(transferView(b, t));
        });
        b.route("POST", "user/wallet/transferreceive", c -> {
            String me = user(b, c);
            if (me == null) return notLoggedIn();
            Transfer t = s.transfers.get(String.valueOf(c.param("transferId")));
            if (t == null) return error(ERR_NOT_FOUND, "转账不存在");
            if (!t.toUserId.equals(me)) return error(ERR_REFUSED, "不能领取别人的转账");
            synchronized (t) {
                if (t.status == 1) return error(ERR_REFUSED, "转账已领取");
                t.status = 1;
                t.receiveTime = System.currentTimeMillis();
            }
            credit(b, me, t.coinId, t.money);
            return ok(transferView(b, t));
        });
        b.route("POST", "user/wallet/transferdetail", c -> {
            String me = user(b, c);
            if (me == null) return notLoggedIn();
            Transfer t = s.transfers.get(String.valueOf(c.param("transferId")));
            if (t == null) return error(ERR_NOT_FOUND, "转账不存在");
            if (!t.toUserId.equals(me) && !t.fromUserId.equals(me)) return error(ERR_REFUSED, "无权查看");
            return ok(transferView(b, t));
        });

        // ---- nearby / same city / greetings
        b.route("POST", "chat/nearly/postlocation", c -> {
            String me = user(b, c);
            if (me == null) return notLoggedIn();
            Map<String, Object> pos = new LinkedHashMap<>();
            pos.put("longitude", Double.parseDouble(c.param("longitude")));
            pos.put("latitude", Double.parseDouble(c.param("latitude")));
            pos.put("province", c.param("province"));
            pos.put("city", c.param("city"));
            pos.put("county", c.param("county"));
            pos.put("address", c.param("address"));
            s.positions.put(me, pos);
            return ok("");
        });
        b.route("POST", "chat/nearly/clearlocation", c -> {
            String me = user(b, c);
            if (me == null) return notLoggedIn();
            s.positions.remove(me);
            return ok("");
        });
        b.route("GET", "chat/nearly/nearlyuserlist", c -> {
            String me = user(b, c);
            if (me == null) return notLoggedIn();
            Map<String, Object> mine = s.positions.get(me);
            if (mine == null) return error(ERR_REFUSED, "请先上报位置");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map.Entry<String, Map<String, Object>> e : s.positions.entrySet()) {
                if (e.getKey().equals(me) || !sexMatches(b, e.getKey(), intParam(c, "sex", 0))) continue;
                double km = distanceKm(mine, e.getValue());
                Map<String, Object> u = nearlyUser(b, me, e.getKey(), e.getValue());
                u.put("distanceDesc", km < 1 ? Math.max(10, Math.round(km * 100) * 10) + "m" : String.format("%.1fkm", km));
                u.put("distance", km);
                out.add(u);
            }
            out.sort(Comparator.comparingDouble(u -> (Double) u.get("distance")));
            return ok(slice(new ArrayList<>(out), intParam(c, "page", 1), intParam(c, "pageSize", 20)));
        });
        b.route("GET", "chat/nearly/samecityuserlist", c -> {
            String me = user(b, c);
            if (me == null) return notLoggedIn();
            Map<String, Object> mine = s.positions.get(me);
            // a posted position whose city has no name leaves the account's city
            String city = mine == null || "".equals(mine.get("city")) ? (String) profile(b, me).get("city") : (String) mine.get("city");
            List<Object> out = new ArrayList<>();
            for (Map.Entry<String, Map<String, Object>> e : s.positions.entrySet()) {
                if (e.getKey().equals(me) || !sexMatches(b, e.getKey(), intParam(c, "sex", 0))) continue;
                if (city != null && city.equals(e.getValue().get("city"))) {
                    out.add(nearlyUser(b, me, e.getKey(), e.getValue()));
                }
            }
            return ok(out);
        });
        b.route("POST", "chat/nearly/sendgreetmsg", c -> {
            String me = user(b, c);
            if (me == null) return notLoggedIn();
            String to = c.param("toUserId");
            String text = c.param("msgContent");
            if (to == null || to.equals(me)) return error(ERR_REFUSED, "不能给自己打招呼");
            if (text == null || text.trim().isEmpty()) return error(ERR_REFUSED, "打招呼内容不能为空");
            Map<String, Object> greeting = new LinkedHashMap<>();
            greeting.put("fromUserId", me);
            greeting.put("toUserId", to);
            greeting.put("msgContent", text);
            greeting.put("fromSource", c.param("fromSource"));
            greeting.put("sendTimeStamp", System.currentTimeMillis());
            s.greetings.add(greeting);
            // The receiver gets it as an app message of the greetings class (6), kept in its
            // message centre.
            Map<String, Object> profile = profile(b, me);
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("userId", me);
            body.put("chatId", profile.get("chatId"));
            body.put("nickName", profile.get("nickName"));
            body.put("portraitUri", profile.get("portraitUri"));
            body.put("gender", profile.get("gender"));
            body.put("msgContent", text);
            body.put("sendTimeStamp", greeting.get("sendTimeStamp"));
            body.put("fromSource", intParam(c, "fromSource", 0));
            Map<String, Object> appMessage = new LinkedHashMap<>();
            appMessage.put("fromUserId", me);
            appMessage.put("classify", 6);
            appMessage.put("title", "打招呼");
            appMessage.put("desc", profile.get("nickName") + "：" + text);
            appMessage.put("body", Backend.GSON.toJson(body));
            byte[] bytes = Backend.GSON.toJson(appMessage).getBytes(java.nio.charset.StandardCharsets.UTF_8);
            ImRoutes.deliver(b, to, 1, me, me, "WH:AppMsg", bytes);
            return ok(null);
        });
    }

    /** The state of this part, for a test or the start command to put articles in. */
    public static State state(Backend b) {
        return b.state("micro", MicroRoutes::newState);
    }

    private static void registerNews(Backend b, State s) {
        // ---- news (MicroNewsService): pages of articles, optionally of one category; the pushed ones; read marks
        b.route("GET", "discover/home/articles", c -> {
            String category = c.param("categoryId");
            int page = Math.max(1, intParam(c, "page", 1));
            int size = Math.max(1, intParam(c, "pageSize", 20));
            List<Map<String, Object>> matching = new ArrayList<>();
            synchronized (s.articles) {
                for (Map<String, Object> a : s.articles) {
                    if (category == null || category.isEmpty() || category.equals(String.valueOf(a.get("categoryId")))) {
                        matching.add(a);
                    }
                }
            }
            int from = Math.min((page - 1) * size, matching.size());
            return ok(matching.subList(from, Math.min(from + size, matching.size())));
        });
        b.route("GET", "discover/home/articlespush", c -> {
            List<Map<String, Object>> pushed = new ArrayList<>();
            synchronized (s.articles) {
                for (Map<String, Object> a : s.articles) {
                    if (Boolean.TRUE.equals(a.get("push"))) pushed.add(a);
                }
            }
            return ok(pushed);
        });
        // the safety centre (SafeCenterActivity): categories, a category's articles, the most read, banners by position
        b.route("GET", "discover/articles/get_category_item", c -> ok(new ArrayList<>(s.articleCategories)));
        b.route("GET", "discover/articles/get_article_list_by_cid", c -> {
            List<Object> out = new ArrayList<>();
            synchronized (s.articles) {
                for (Map<String, Object> a : s.articles) {
                    if (String.valueOf(a.get("categoryId")).equals(c.param("cid"))) out.add(articleView(a));
                }
            }
            int page = Math.max(1, intParam(c, "page", 1));
            int size = Math.max(1, intParam(c, "pageSize", 20));
            int from = Math.min((page - 1) * size, out.size());
            return ok(out.subList(from, Math.min(from + size, out.size())));
        });
        b.route("GET", "discover/articles/get_hot_article_list", c -> {
            List<Map<String, Object>> all;
            synchronized (s.articles) {
                all = new ArrayList<>(s.articles);
            }
            all.sort(Comparator.comparingLong((Map<String, Object> a) -> s.articlesRead.values().stream()
                    .filter(read -> read.contains(String.valueOf(a.get("articlesId")))).count()).reversed());
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> a : all.subList(0, Math.min(all.size(), Math.max(1, intParam(c, "pageSize", 20))))) {
                out.add(articleView(a));
            }
            return ok(out);
        });
        b.route("GET", "discover/articles/get_photo_by_pos", c -> ok(new ArrayList<>(s.photos.getOrDefault(c.param("pos"), List.of()))));
        b.routeUnsigned("GET", "site/article.html", c -> {
            synchronized (s.articles) {
                for (Map<String, Object> a : s.articles) {
                    if (String.valueOf(a.get("articlesId")).equals(c.param("id"))) {
                        return "<html><head><meta charset=\"utf-8\"><title>" + a.get("title") + "</title></head><body><h1>"
                                + a.get("title") + "</h1><p>" + a.get("content") + "</p></body></html>";
                    }
                }
            }
            return error(ERR_NOT_FOUND, "文章不存在");
        });
        b.route("POST", "discover/home/article_read", c -> {
            String me = user(b, c);
            if (me == null) return notLoggedIn();
            String id = c.param("articlesId");
            boolean known;
            synchronized (s.articles) {
                known = s.articles.stream().anyMatch(a -> String.valueOf(a.get("articlesId")).equals(id));
            }
            if (!known) return error(ERR_NOT_FOUND, "文章不存在");
            s.articlesRead.computeIfAbsent(me, k -> ConcurrentHashMap.newKeySet()).add(id);
            return ok(null);
        });
    }

    /** A safety-centre article (SafeCenterArticles: id, title, imgUrl, url) with the news fields (ArticlesData). */
    private static Map<String, Object> articleView(Map<String, Object> a) {
        Map<String, Object> v = new LinkedHashMap<>(a);
        v.put("id", Integer.parseInt(String.valueOf(a.get("articlesId"))));
        v.put("url", a.get("link"));
        return v;
    }

    /** What the backend starts with: two safety-centre categories with an article each, a news article, banners. */
    private static void seedNews(Backend b, State s) {
        s.articleCategories.add(MainRoutes.map("id", 1, "name", "防骗指南", "icon", ""));
        s.articleCategories.add(MainRoutes.map("id", 2, "name", "账号安全", "icon", ""));
        String[][] articles = {{"1", "防骗指南", "谨防冒充客服退款诈骗", "不要向陌生人透露验证码。"},
                {"2", "账号安全", "如何设置安全的支付密码", "支付密码请勿与登录密码相同。"}, {"3", "要闻", "微核上线生活圈", "和好友分享生活。"}};
        for (String[] x : articles) {
            String id = s.nextId();
            s.articles.add(MainRoutes.map("articlesId", id, "title", x[2], "imgUrl", "", "categoryId", x[0], "categoryName", x[1],
                    "createTime", System.currentTimeMillis(), "link", b.baseUrl() + "site/article.html?id=" + id, "content", x[3],
                    "push", x[0].equals("3")));
        }
        s.photos.put("1", new ArrayList<>(List.of(MainRoutes.map("title", "防骗宣传周", "imgUrl", "", "linkType", 1,
                "link", b.baseUrl() + "site/article.html?id=" + s.articles.get(0).get("articlesId"), "linkValue", "",
                "routeDataAndroid", ""))));
        s.photos.put("8", new ArrayList<>(List.of(MainRoutes.map("title", "邀请好友得奖励", "imgUrl", "", "linkType", 0, "link", "",
                "linkValue", "", "routeDataAndroid", ""))));
    }

    private static State newState() {
        State s = new State();
        String[][] gifts = {
                {"1", "玫瑰", "1", "1"}, {"2", "棒棒糖", "5", "5"}, {"3", "爱心", "10", "10"}, {"4", "蛋糕", "52", "52"},
                {"5", "跑车", "520", "520"}, {"6", "游艇", "1314", "1314"}};
        for (String[] g : gifts) {
            Map<String, Object> gift = new LinkedHashMap<>();
            gift.put("giftId", g[0]);
            gift.put("giftName", g[1]);
            gift.put("miniIcon", "http://127.0.0.1/gift/" + g[0] + ".png");
            gift.put("maxIcon", "http://127.0.0.1/gift/" + g[0] + ".svga");
            gift.put("coinName", "微币");
            gift.put("coinPrice", new BigDecimal(g[2]));
            gift.put("giftNum", g[3]);
            s.gifts.add(gift);
        }
        return s;
    }

    // ------------------------------------------------------------------ answers

    static Map<String, Object> ok(Object data) {
        return Backend.ok(data);
    }

    static Map<String, Object> error(int code, String message) {
        return Backend.error(code, message);
    }

    private static Map<String, Object> notLoggedIn() {
        return error(Backend.TOKEN_INVALID, "请先登录");
    }

    // ------------------------------------------------------------------ shared state

    /** The signed-in user of a request: the session of its access token. */
    static String user(Backend b, Backend.Call c) {
        return b.userId(c);
    }

    /** A user's profile: the account the start routes keep (the one user record), with its VIP state. */
    static Map<String, Object> profile(Backend b, String userId) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("userId", userId);
        out.put("chatId", userId);
        out.put("nickName", "用户" + userId);
        out.put("portraitUri", "");
        StartRoutes.User account = userId == null ? null : StartRoutes.state(b).users.get(userId);
        if (account != null) {
            out.put("chatId", account.chatId);
            out.put("phone", account.phone);
            if (account.nickname != null) out.put("nickName", account.nickname);
            out.put("portraitUri", account.portraitUri);
            out.put("gender", account.gender);
            out.put("signature", account.signature);
            out.put("province", account.province);
            out.put("city", account.city);
            out.put("isPrettyChatID", account.prettyChatId);
        }
        out.put("vipStatus", CoreRoutes.vipStatus(b, userId));
        return out;
    }

    static String userIdOfChatId(Backend b, String chatId) {
        if (chatId == null) return null;
        for (StartRoutes.User account : StartRoutes.state(b).users.values()) {
            if (chatId.equals(account.chatId) || chatId.equals(account.phone) || chatId.equals(account.id)) {
                return account.id;
            }
        }
        return null;
    }

    static Set<String> friends(Backend b, String userId) {
        Map<String, Set<String>> friends = b.state("friends", ConcurrentHashMap::new);
        return friends.getOrDefault(userId, Collections.emptySet());
    }

    /** userId -> coinId -> balance. */
    static Map<String, Map<String, BigDecimal>> balances(Backend b) {
        return b.state("balances", ConcurrentHashMap::new);
    }

    public static BigDecimal balance(Backend b, String userId, String coinId) {
        return balances(b).getOrDefault(userId, Collections.emptyMap()).getOrDefault(coinId, BigDecimal.ZERO);
    }

    /** A text post by userId, published now (what the publish route keeps); returns its dataId. */
    public static String addPost(Backend b, String userId, String text) {
        State s = b.state("micro", MicroRoutes::newState);
        Post p = new Post();
        p.dataId = s.nextId();
        p.userId = userId;
        p.showText = text;
        p.publishTimeStamp = System.currentTimeMillis();
        s.posts.add(p);
        return p.dataId;
    }

    /** A comment by userId on the post, made now (what the comment route keeps). */
    public static void addComment(Backend b, String dataId, String userId, String text) {
        State s = b.state("micro", MicroRoutes::newState);
        Comment c = new Comment();
        c.commentId = s.nextId();
        c.userId = userId;
        c.content = text;
        c.createTime = System.currentTimeMillis();
        post(s, dataId).comments.add(c);
    }

    /** The users who like the post, in liking order. */
    public static List<String> likes(Backend b, String dataId) {
        Post p = post(b.state("micro", MicroRoutes::newState), dataId);
        return p == null ? Collections.emptyList() : new ArrayList<>(p.likes);
    }

    /** Whether the post is still there (not deleted). */
    public static boolean exists(Backend b, String dataId) {
        return post(b.state("micro", MicroRoutes::newState), dataId) != null;
    }

    /** The texts of the post's comments, in posting order. */
    public static List<String> comments(Backend b, String dataId) {
        Post p = post(b.state("micro", MicroRoutes::newState), dataId);
        List<String> out = new ArrayList<>();
        if (p != null) {
            synchronized (p.comments) {
                for (Comment c : p.comments) out.add(c.content);
            }
        }
        return out;
    }

    static void credit(Backend b, String userId, String coinId, BigDecimal money) {
        balances(b).computeIfAbsent(userId, k -> new ConcurrentHashMap<>()).merge(coinId, money, BigDecimal::add);
    }

    /**
     * Takes money from the payer after checking the trade password and the balance; gives it to
     * the payee when there is one. Returns the refusal to answer with, or null when paid.
     */
    static synchronized Object pay(Backend b, String payer, String tradePwd, String coinId, BigDecimal money, String payee) {
        Map<String, String> passwords = b.state("tradePwd", ConcurrentHashMap::new);
        String expected = passwords.get(payer);
        if (expected == null) return error(ERR_TRADE_PASSWORD, "请先设置支付密码");
        if (!expected.equals(tradePwd)) return error(ERR_TRADE_PASSWORD, "支付密码错误");
        if (balance(b, payer, coinId).compareTo(money) < 0) return error(ERR_BALANCE, "余额不足");
        credit(b, payer, coinId, money.negate());
        if (payee != null) credit(b, payee, coinId, money);
        return null;
    }

    /**
     * Sends an IM message as the server does (through the IM stand-in's mailboxes): targetType 1
     * is a private conversation (the receiver sees it under the sender, the sender under the
     * receiver), 3 a group (every member sees it under the group).
     */
    static void imMessage(Backend b, String from, String target, int targetType, String objectName, Object content) {
        byte[] bytes = Backend.GSON.toJson(content).getBytes(java.nio.charset.StandardCharsets.UTF_8);
        if (targetType == 3) {
            for (String member : ImRoutes.groupMembers(b, target)) {
                ImRoutes.deliver(b, member, targetType, target, from, objectName, bytes);
            }
        } else {
            ImRoutes.deliver(b, target, targetType, from, from, objectName, bytes);
            ImRoutes.deliver(b, from, targetType, target, from, objectName, bytes);
        }
    }

    // ------------------------------------------------------------------ feed

    static Post post(State s, String dataId) {
        if (dataId == null) return null;
        synchronized (s.posts) {
            for (Post p : s.posts) {
                if (p.dataId.equals(dataId) && !p.deleted) return p;
            }
        }
        return null;
    }

    private static List<Object> page(Backend b, State s, String me, Backend.Call c, boolean friendsOnly) {
        long last = longParam(c, "lasttimestamp", 0);
        int size = intParam(c, "pageSize", 10);
        Set<String> hidden = s.uninterested.getOrDefault(me, Collections.emptySet());
        Set<String> friends = friends(b, me);
        List<Post> all;
        synchronized (s.posts) {
            all = new ArrayList<>(s.posts);
        }
        all.sort((x, y) -> Long.compare(y.publishTimeStamp, x.publishTimeStamp));
        List<Object> out = new ArrayList<>();
        for (Post p : all) {
            if (p.deleted || hidden.contains(p.dataId) || !visibleTo(p, me)) continue;
            if (last > 0 && p.publishTimeStamp >= last) continue;
            if (friendsOnly && !friends.contains(p.userId) && !p.userId.equals(me)) continue;
            out.add(view(b, p, me));
            if (out.size() >= size) break;
        }
        return out;
    }

    private static Map<String, Object> view(Backend b, Post p, String me) {
        Map<String, Object> v = new LinkedHashMap<>();
        Map<String, Object> author = profile(b, p.userId);
        author.put("isFriend", friends(b, me).contains(p.userId));
        author.put("isOneself", p.userId.equals(me));
        LiveRoutes.Room room = LiveRoutes.latestRoom(LiveRoutes.state(b), p.userId);
        author.put("isLive", room != null && room.live);
        v.put("dataId", p.dataId);
        v.put("kind", p.privacy);
        v.put("dynamicType", 1);
        v.put("dataType", p.video != null ? 2 : 1);
        v.put("title", p.showText);
        v.put("images", p.images);
        v.put("video", p.video);
        // The list items read location.landmark without a null check: a post without one gets an
        // empty location.
        v.put("location", p.location == null ? new LinkedHashMap<>() : p.location);
        v.put("publishTimeStamp", p.publishTimeStamp);
        v.put("isLike", p.likes.contains(me));
        v.put("likesCount", String.valueOf(p.likes.size()));
        v.put("comNum", String.valueOf(p.comments.size()));
        v.put("giftNum", String.valueOf(p.giftNum));
        v.put("gift3008Num", String.valueOf(p.gift3008Num));
        v.put("browseCount", String.valueOf(p.browseCount));
        v.put("bountyNum", "0");
        v.put("fromUser", author);
        return v;
    }

    private static Map<String, Object> likeResult(Post p) {
        return Collections.singletonMap("likesCount", String.valueOf(p.likes.size()));
    }

    private static Comment comment(Post p, String commentId) {
        synchronized (p.comments) {
            for (Comment x : p.comments) {
                if (x.commentId.equals(commentId)) return x;
            }
        }
        return null;
    }

    private static Map<String, Object> commentView(Backend b, Post p, Comment x) {
        Map<String, Object> v = new LinkedHashMap<>();
        Map<String, Object> profile = profile(b, x.userId);
        v.put("commentId", x.commentId);
        v.put("userId", x.userId);
        v.put("nickName", profile.get("nickName"));
        v.put("portraitUri", profile.get("portraitUri"));
        v.put("comContent", x.content);
        v.put("createTime", x.createTime);
        if (x.replyUserId != null) {
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("userId", toInt(x.replyUserId));
            reply.put("nickName", profile(b, x.replyUserId).get("nickName"));
            v.put("replyUser", reply);
        }
        int replies = 0;
        if (x.rootId == null) {
            synchronized (p.comments) {
                for (Comment y : p.comments) {
                    if (x.commentId.equals(y.rootId)) replies++;
                }
            }
        }
        v.put("replyCount", replies);
        return v;
    }

    // ------------------------------------------------------------------ red packets

    private static RedPacket newRedPacket(State s, String me, Backend.Call c, int targetKind) {
        RedPacket rp = new RedPacket();
        rp.redPacketId = s.nextId();
        rp.sendUserId = me;
        rp.targetKind = targetKind;
        rp.coinId = c.param("coinId") == null ? "3001" : c.param("coinId");
        rp.money = decimal(c.param("money"));
        rp.blessing = c.param("blessing");
        rp.time = System.currentTimeMillis();
        return rp;
    }

    /**
     * Splits total into n shares of at least 0.01; random shares when lucky. The shares add up to
     * the total exactly.
     */
    static List<BigDecimal> split(BigDecimal total, int n, boolean lucky, Random random) {
        List<BigDecimal> shares = new ArrayList<>();
        long cents = total.movePointRight(2).setScale(0, RoundingMode.DOWN).longValueExact();
        long left = cents;
        for (int i = 0; i < n; i++) {
            int remaining = n - i;
            long share;
            if (remaining == 1) {
                share = left;
            } else if (lucky) {
                long max = Math.max(1, (left / remaining) * 2 - 1);
                share = 1 + (long) (random.nextDouble() * (max - 1));
                share = Math.min(share, left - (remaining - 1));
            } else {
                share = cents / n;
            }
            shares.add(BigDecimal.valueOf(share, 2));
            left -= share;
        }
        return shares;
    }

    private static Object grab(Backend b, State s, Backend.Call c, boolean group) {
        String me = user(b, c);
        if (me == null) return notLoggedIn();
        RedPacket rp = s.redPackets.get(String.valueOf(c.param("redPacketId")));
        if (rp == null) return error(ERR_NOT_FOUND, "红包不存在");
        synchronized (rp) {
            if (group != (rp.targetKind == 2)) return error(ERR_REFUSED, "红包类型不符");
            if (rp.taken.containsKey(me)) return error(ERR_REFUSED, "你已经领过这个红包了");
            if (!group && !me.equals(rp.toUserId)) return error(ERR_REFUSED, "这个红包不是发给你的");
            if (rp.shares.isEmpty()) return error(ERR_REFUSED, group ? "手慢了，红包派完了" : "红包已被领取");
            BigDecimal share = rp.shares.remove(0);
            rp.taken.put(me, share);
            rp.takenTime.put(me, System.currentTimeMillis());
            credit(b, me, rp.coinId, share);
        }
        // The sender is told the packet was opened (the opened notice of the IM message classes).
        Map<String, Object> opened = new LinkedHashMap<>();
        opened.put("packetId", rp.redPacketId);
        opened.put("sendPacketId", rp.sendUserId);
        opened.put("sendNickName", profile(b, rp.sendUserId).get("nickName"));
        opened.put("openPacketId", me);
        opened.put("openNickName", profile(b, me).get("nickName"));
        opened.put("isGetDone", rp.shares.isEmpty() ? "1" : "0");
        opened.put("targetId", group ? rp.toGroupId : rp.sendUserId);
        if (group) {
            imMessage(b, me, rp.toGroupId, 3, "WH:RpOpedMsg", opened);
        } else {
            imMessage(b, me, rp.sendUserId, 1, "WH:RpOpedMsg", opened);
        }
        return ok(null);
    }

    private static Map<String, Object> redPacketContent(Backend b, RedPacket rp) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("content", rp.blessing);
        m.put("redPacketId", rp.redPacketId);
        m.put("redPacketName", rp.redKind == 1 ? "拼手气红包" : "普通红包");
        m.put("redPacketMessage", rp.blessing);
        return m;
    }

    /** State 1: can be opened by me; 2: sent by me, waiting; 3: I opened it; 4: nothing left. */
    private static Map<String, Object> redPacketState(Backend b, RedPacket rp, String me) {
        Map<String, Object> m = new LinkedHashMap<>();
        Map<String, Object> sender = profile(b, rp.sendUserId);
        m.put("redPacketId", rp.redPacketId);
        m.put("redPacketKind", rp.targetKind);
        m.put("targetKind", rp.targetKind);
        m.put("currencyId", rp.coinId);
        m.put("redPacketMessage", rp.blessing);
        m.put("redPacketName", rp.redKind == 1 ? "拼手气红包" : "普通红包");
        m.put("sendUserId", rp.sendUserId);
        m.put("sendNickName", sender.get("nickName"));
        m.put("sendPortraitUri", sender.get("portraitUri"));
        m.put("toUserId", rp.toUserId);
        m.put("toGroupId", rp.toGroupId);
        int state;
        String desc;
        synchronized (rp) {
            // the app's codes (MicroRedPacketMessageProvider): 1 not opened, 2 received by me, 3 all taken, 4 expired
            if (rp.taken.containsKey(me)) {
                state = 2;
                desc = "已领取";
            } else if (rp.shares.isEmpty()) {
                state = 3;
                desc = rp.targetKind == 2 ? "手慢了，红包派完了" : "红包已被领取";
            } else if (rp.targetKind == 1 && me.equals(rp.sendUserId)) {
                state = 1;
                desc = "等待对方领取";
            } else {
                state = 1;
                desc = "";
            }
        }
        m.put("state", state);
        m.put("stateDesc", desc);
        return m;
    }

    private static Map<String, Object> grabDetail(Backend b, RedPacket rp, String me) {
        Map<String, Object> m = new LinkedHashMap<>();
        Map<String, Object> sender = profile(b, rp.sendUserId);
        m.put("redPacketId", rp.redPacketId);
        m.put("redPacketKind", rp.targetKind);
        m.put("targetKind", rp.targetKind);
        m.put("currencyId", rp.coinId);
        m.put("unitName", "元");
        m.put("redPacketMessage", rp.blessing);
        m.put("redPacketName", rp.redKind == 1 ? "拼手气红包" : "普通红包");
        m.put("sendUserId", rp.sendUserId);
        m.put("sendNickName", sender.get("nickName"));
        m.put("sendPortraitUri", sender.get("portraitUri"));
        m.put("toUserId", rp.toUserId);
        m.put("toGroupId", rp.toGroupId);
        m.put("totalMoney", rp.money);
        m.put("totalQuantity", rp.quantity);
        List<Map<String, Object>> receivers = new ArrayList<>();
        BigDecimal received = BigDecimal.ZERO;
        synchronized (rp) {
            BigDecimal best = null;
            for (BigDecimal v : rp.taken.values()) {
                if (best == null || v.compareTo(best) > 0) best = v;
            }
            boolean finished = rp.shares.isEmpty();
            for (Map.Entry<String, BigDecimal> e : rp.taken.entrySet()) {
                Map<String, Object> r = new LinkedHashMap<>();
                Map<String, Object> profile = profile(b, e.getKey());
                r.put("userId", e.getKey());
                r.put("nickName", profile.get("nickName"));
                r.put("portraitUri", profile.get("portraitUri"));
                r.put("money", e.getValue());
                r.put("timestamp", rp.takenTime.get(e.getKey()));
                r.put("time", rp.takenTime.get(e.getKey()));
                r.put("isLucky", finished && rp.redKind == 1 && e.getValue().equals(best));
                receivers.add(r);
                received = received.add(e.getValue());
            }
            m.put("myMoney", rp.taken.get(me));
            m.put("receivedQuantity", rp.taken.size());
        }
        m.put("receivedMoney", received);
        m.put("receivedList", receivers);
        return m;
    }

    private static Map<String, Object> history(Backend b, State s, String me, Backend.Call c, boolean sent) {
        String coinId = c.param("coinId");
        List<Map<String, Object>> records = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        for (RedPacket rp : s.redPackets.values()) {
            if (coinId != null && !coinId.isEmpty() && !coinId.equals(rp.coinId)) continue;
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("redPacketId", rp.redPacketId);
            r.put("redPacketKind", rp.targetKind);
            r.put("unitName", "元");
            synchronized (rp) {
                if (sent) {
                    if (!rp.sendUserId.equals(me)) continue;
                    r.put("money", rp.money);
                    r.put("timestamp", rp.time);
                    r.put("time", rp.time);
                    r.put("sendQuantity", rp.quantity);
                    r.put("receiveQuantity", rp.taken.size());
                    r.put("redPacketKindDesc", rp.redKind == 1 ? "拼手气红包" : "普通红包");
                    r.put("stateDesc", rp.shares.isEmpty() ? "已领完" : "未领完");
                    total = total.add(rp.money);
                } else {
                    BigDecimal mine = rp.taken.get(me);
                    if (mine == null) continue;
                    r.put("money", mine);
                    r.put("timestamp", rp.takenTime.get(me));
                    r.put("time", rp.takenTime.get(me));
                    r.put("sendUserId", rp.sendUserId);
                    r.put("sendNickName", profile(b, rp.sendUserId).get("nickName"));
                    total = total.add(mine);
                }
            }
            records.add(r);
        }
        records.sort((x, y) -> Long.compare((Long) y.get("timestamp"), (Long) x.get("timestamp")));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("currencyId", coinId);
        m.put("unitName", "元");
        m.put("year", intParam(c, "year", 0));
        m.put("totalMoney", total);
        m.put("totalQuantity", records.size());
        m.put("records", slice(new ArrayList<>(records), intParam(c, "page", 1), intParam(c, "pageSize", 20)));
        return m;
    }

    // ------------------------------------------------------------------ transfers, nearby

    private static Map<String, Object> transferView(Backend b, Transfer t) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("transferId", t.transferId);
        m.put("fromUserId", t.fromUserId);
        m.put("toUserId", t.toUserId);
        m.put("currencyId", t.coinId);
        m.put("money", t.money);
        m.put("unitName", "元");
        m.put("explain", t.explain);
        m.put("status", t.status);
        m.put("transferTime", t.transferTime);
        m.put("receiveTime", t.status == 1 ? t.receiveTime : null);
        return m;
    }

    private static Map<String, Object> transferMessage(Backend b, Transfer t) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("content", t.explain == null ? "转账" : t.explain);
        m.put("transferOrder", t.transferId);
        m.put("transferAmount", t.money.toPlainString());
        m.put("transferSourceUserId", t.fromUserId);
        m.put("transferReceiveUserId", t.toUserId);
        Map<String, Object> sender = profile(b, t.fromUserId);
        m.put("transferName", sender.get("nickName"));
        m.put("transferDesp", t.explain == null ? "" : t.explain);
        m.put("transferStatus", String.valueOf(t.status));
        // the sender's user info, under the key the message reads it from
        m.put("bribery", CoreRoutes.map("id", t.fromUserId, "name", sender.get("nickName"), "portrait", sender.get("portraitUri")));
        return m;
    }

    private static boolean sexMatches(Backend b, String userId, int sex) {
        if (sex == 0) return true;
        Object gender = profile(b, userId).get("gender");
        return (sex == 1 && "男".equals(gender)) || (sex == 2 && "女".equals(gender));
    }

    private static Map<String, Object> nearlyUser(Backend b, String me, String userId, Map<String, Object> pos) {
        Map<String, Object> profile = profile(b, userId);
        Map<String, Object> u = new LinkedHashMap<>();
        u.put("userId", userId);
        u.put("nickName", profile.get("nickName"));
        u.put("portraitUri", profile.get("portraitUri"));
        u.put("gender", profile.get("gender"));
        u.put("city", pos.get("city"));
        u.put("isFriend", friends(b, me).contains(userId));
        u.put("vipStatus", profile.get("vipStatus"));
        u.put("isPrettyChatID", Boolean.TRUE.equals(profile.get("isPrettyChatID")));
        return u;
    }

    static double distanceKm(Map<String, Object> a, Map<String, Object> b) {
        double lat1 = Math.toRadians((Double) a.get("latitude"));
        double lat2 = Math.toRadians((Double) b.get("latitude"));
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians((Double) b.get("longitude") - (Double) a.get("longitude"));
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }

    // ------------------------------------------------------------------ moments

    /** Kind 2 is private, 3 only the named users see it, 4 the named users do not. */
    static boolean visibleTo(Post p, String userId) {
        if (p.userId.equals(userId)) return true;
        switch (p.privacy) {
            case 2:
                return false;
            case 3:
                return p.privacyUsers.contains(userId);
            case 4:
                return !p.privacyUsers.contains(userId);
            default:
                return true;
        }
    }

    private static List<Post> postsOf(State s, String userId, String viewer) {
        List<Post> out = new ArrayList<>();
        synchronized (s.posts) {
            for (Post p : s.posts) {
                if (!p.deleted && p.userId.equals(userId) && visibleTo(p, viewer)) out.add(p);
            }
        }
        out.sort((x, y) -> Long.compare(y.publishTimeStamp, x.publishTimeStamp));
        return out;
    }

    private static Map<String, Object> momentUser(Backend b, String userId) {
        Map<String, Object> u = new LinkedHashMap<>();
        u.put("userId", userId);
        u.put("userName", profile(b, userId).get("nickName"));
        u.put("portraitUri", profile(b, userId).get("portraitUri"));
        return u;
    }

    private static Map<String, Object> momentComment(Backend b, Comment x) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("commentId", x.commentId);
        m.put("content", x.content);
        m.put("user", momentUser(b, x.userId));
        m.put("toUser", x.replyUserId == null ? null : momentUser(b, x.replyUserId));
        return m;
    }

    private static Map<String, Object> momentView(Backend b, Post p, String me) {
        Map<String, Object> v = new LinkedHashMap<>();
        Map<String, Object> author = profile(b, p.userId);
        v.put("id", p.dataId);
        v.put("myId", me);
        v.put("fromUserId", p.userId);
        v.put("fromChatId", author.get("chatId"));
        v.put("fromUserName", author.get("nickName"));
        v.put("portraitUri", author.get("portraitUri"));
        v.put("content", p.showText);
        v.put("kind", p.privacy);
        v.put("timestamp", p.publishTimeStamp);
        v.put("createTime", p.publishTimeStamp);
        v.put("location", p.location);
        if (p.video != null) {
            v.put("fileType", "video");
            Map<String, Object> video = new LinkedHashMap<>();
            video.put("url", p.video.get("videoPlayUrl"));
            video.put("coverUrl", p.video.get("videoCoverUrl"));
            video.put("coverOriginalUrl", p.video.get("videoCoverUrl"));
            v.put("videoData", video);
        } else if (!p.images.isEmpty()) {
            v.put("fileType", "image");
        }
        Map<String, Object> imageData = new LinkedHashMap<>();
        imageData.put("count", p.images.size());
        imageData.put("images", p.images);
        v.put("imageData", imageData);
        List<Object> users = new ArrayList<>();
        synchronized (p.likes) {
            for (String userId : p.likes) users.add(momentUser(b, userId));
        }
        Map<String, Object> likeData = new LinkedHashMap<>();
        likeData.put("count", users.size());
        likeData.put("users", users);
        v.put("likeData", likeData);
        v.put("isLike", p.likes.contains(me));
        List<Object> comments = new ArrayList<>();
        synchronized (p.comments) {
            for (Comment x : p.comments) comments.add(momentComment(b, x));
        }
        Map<String, Object> commentData = new LinkedHashMap<>();
        commentData.put("count", comments.size());
        commentData.put("comments", comments);
        v.put("commentData", commentData);
        Map<String, Object> rewardData = new LinkedHashMap<>();
        rewardData.put("count", p.rewardCount);
        rewardData.put("totalMoney", p.rewardMoney);
        v.put("rewardData", rewardData);
        return v;
    }

    // ------------------------------------------------------------------ small helpers

    static List<Object> slice(List<Object> all, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static int intParam(Backend.Call c, String name, int def) {
        try {
            return Integer.parseInt(c.param(name));
        } catch (RuntimeException e) {
            return def;
        }
    }

    static long longParam(Backend.Call c, String name, long def) {
        try {
            return Long.parseLong(c.param(name));
        } catch (RuntimeException e) {
            return def;
        }
    }

    static BigDecimal decimal(String text) {
        try {
            return new BigDecimal(text);
        } catch (RuntimeException e) {
            return null;
        }
    }

    static int toInt(String id) {
        try {
            return Integer.parseInt(id);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String string(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : null;
    }
}
