/*
 * Stand-in for the backend's short video and search endpoints (not the real service): videos,
 * comments, likes, follows, remarks, covers and drafts kept in memory, answering each endpoint of
 * the app's ShortVideoService, ShortVideoWalletService and SearchService with the fields the app
 * reads. Gifts are paid in micro coins from the shared "balances" after the pay password kept in the
 * shared "tradePwd" (as the app hashes it); the uploaded video files are those of QiniuUploadRoutes.
 */
package standin.backend;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import static standin.backend.Backend.error;
import static standin.backend.Backend.ok;

public final class ShortVideoRoutes {

    public static final int ERR_NOT_LOGGED_IN = 401;
    public static final int ERR_NOT_FOUND = 4004;
    public static final int ERR_REFUSED = 4000;
    public static final int ERR_TRADE_PASSWORD = 4010;
    public static final int ERR_BALANCE = 4020;
    public static final String MICRO_COIN = "3008";
    /** auditStatus as the app reads it (FeedItem): 0 passed, 1 under review, 2 rejected. */
    public static final int AUDIT_PASSED = 0;
    public static final int AUDIT_REVIEWING = 1;

    /** Micro coin price and "giftNum" of the gifts of the gift list (discover/lifecircle/gift_list), by giftId. */
    static final Map<String, String[]> GIFTS = Map.of(
            "1", new String[]{"1", "1"}, "2", new String[]{"5", "5"}, "3", new String[]{"10", "10"},
            "4", new String[]{"52", "52"}, "5", new String[]{"520", "520"}, "6", new String[]{"1314", "1314"});

    public static final class Video {
        public String videoId;
        public String userId;
        public String title = "";
        public String videoPlayUrl;
        public String videoCoverUrl;
        public int privacyStatus = 1;
        public boolean isDraft;
        /** AUDIT_PASSED (can be shared and downloaded), AUDIT_REVIEWING, 2 rejected. */
        public int auditStatus = AUDIT_PASSED;
        public int playNum;
        public int giftNum;
        public int gift3008Num;
        public long createTime = System.currentTimeMillis();
        public final Set<String> likes = ConcurrentHashMap.newKeySet();
    }

    public static final class Comment {
        public String commentId;
        public String videoId;
        public String userId;
        public String content;
        /** The top-level comment a reply belongs to ("" for a top-level comment). */
        public String parentId = "";
        /** The user a reply answers (the author of the replied-to reply), or null. */
        public String replyUserId;
        public long createTime = System.currentTimeMillis();
        public final Set<String> likes = ConcurrentHashMap.newKeySet();
    }

    public static final class State {
        final AtomicLong ids = new AtomicLong(5000);
        /** Videos, newest last. */
        public final List<Video> videos = Collections.synchronizedList(new ArrayList<>());
        public final List<Comment> comments = Collections.synchronizedList(new ArrayList<>());
        /** userId -> the users they follow. */
        public final Map<String, Set<String>> follows = new ConcurrentHashMap<>();
        /** userId -> friendId -> remark. */
        public final Map<String, Map<String, String>> remarks = new ConcurrentHashMap<>();
        public final Map<String, String> covers = new ConcurrentHashMap<>();

        String nextId() {
            return String.valueOf(ids.incrementAndGet());
        }

        public Video video(String id) {
            synchronized (videos) {
                for (Video v : videos) {
                    if (v.videoId.equals(id)) return v;
                }
            }
            return null;
        }

        Set<String> following(String userId) {
            return follows.computeIfAbsent(userId, k -> ConcurrentHashMap.newKeySet());
        }

        boolean isFollowing(String who, String whom) {
            return who != null && following(who).contains(whom);
        }
    }

    private ShortVideoRoutes() {
    }

    public static State state(Backend b) {
        return b.state("shortvideo", State::new);
    }

    /** Adds a published video of userId (for tests and the search): returns it. */
    public static Video addVideo(Backend b, String userId, String title, String playUrl, int auditStatus) {
        State s = state(b);
        Video v = new Video();
        v.videoId = s.nextId();
        v.userId = userId;
        v.title = title;
        v.videoPlayUrl = playUrl;
        v.videoCoverUrl = playUrl;
        v.auditStatus = auditStatus;
        s.videos.add(v);
        return v;
    }

    interface UserRoute {
        Object handle(String me, Backend.Call c) throws Exception;
    }

    private static Backend.Route withUser(Backend b, UserRoute r) {
        return c -> {
            String me = b.userId(c);
            if (me == null) return error(ERR_NOT_LOGGED_IN, "请先登录");
            return r.handle(me, c);
        };
    }

    static void register(Backend b) {
        State s = state(b);
        String sv = "shortvideo/";

        // feeds
        b.route("POST", sv + "video/recommendids", withUser(b, (me, c) -> {
            int count = intParam(c, "count", 500);
            List<String> ids = new ArrayList<>();
            for (Video v : visible(s, me)) {
                if (ids.size() < count) ids.add(v.videoId);
            }
            Collections.reverse(ids);
            return ok(ids);
        }));
        b.route("POST", sv + "video/infos", withUser(b, (me, c) -> {
            List<Object> out = new ArrayList<>();
            for (String id : str(c, "videoIds").split(",")) {
                Video v = s.video(id.trim());
                if (v != null && !v.isDraft) out.add(feedItem(b, s, me, v));
            }
            return ok(out);
        }));
        Backend.Route feed = withUser(b, (me, c) -> {
            boolean care = c.path.endsWith("care");
            List<Video> list = new ArrayList<>();
            for (Video v : visible(s, me)) {
                if ((!care || s.isFollowing(me, v.userId)) && matches(v.title, str(c, "keyword"))) list.add(v);
            }
            Collections.reverse(list);
            return page(b, s, me, list, c);
        });
        b.route("POST", sv + "feed/care", feed);
        b.route("POST", sv + "feed/push", feed);

        // one video
        b.route("POST", sv + "video/playnum", withUser(b, (me, c) -> {
            Video v = s.video(str(c, "videoId"));
            if (v == null) return error(ERR_NOT_FOUND, "视频不存在");
            v.playNum++;
            return ok(null);
        }));
        b.route("POST", sv + "video/like", withUser(b, (me, c) -> {
            Video v = s.video(str(c, "videoId"));
            if (v == null) return error(ERR_NOT_FOUND, "视频不存在");
            v.likes.add(me);
            return ok(null);
        }));
        b.route("POST", sv + "video/likecancel", withUser(b, (me, c) -> {
            Video v = s.video(str(c, "videoId"));
            if (v == null) return error(ERR_NOT_FOUND, "视频不存在");
            v.likes.remove(me);
            return ok(null);
        }));
        b.route("POST", sv + "video/delete", withUser(b, (me, c) -> {
            Video v = s.video(str(c, "videoId"));
            if (v == null) return error(ERR_NOT_FOUND, "视频不存在");
            if (!me.equals(v.userId)) return error(ERR_REFUSED, "只能删除自己的视频");
            s.videos.remove(v);
            s.comments.removeIf(cm -> cm.videoId.equals(v.videoId));
            return ok(null);
        }));
        b.route("POST", sv + "video/sharedetail", withUser(b, (me, c) -> {
            Video v = s.video(str(c, "videoId"));
            if (v == null || v.isDraft || !canSee(s, me, v)) return error(ERR_NOT_FOUND, "视频不存在");
            return ok(feedItem(b, s, me, v));
        }));
        b.route("POST", sv + "video/reward", withUser(b, (me, c) -> {
            Video v = s.video(str(c, "videoId"));
            if (v == null) return error(ERR_NOT_FOUND, "视频不存在");
            BigDecimal money = new BigDecimal(str(c, "money"));
            if (money.signum() <= 0) return error(ERR_REFUSED, "金额错误");
            String pwd = "1".equals(str(c, "isRandomMoney")) ? null : str(c, "password");
            Object refused = pay(b, me, pwd, "3001", money, null, pwd != null);
            if (refused == null) FinancialRoutes.earn(b, v.userId, money, "视频打赏", Users.info(b, me).get("nickName") + "打赏了你的视频");
            return refused != null ? refused : ok(null);
        }));

        // publishing: a new video from an uploaded file, or a server draft published / changed
        b.route("POST", sv + "video/publish", withUser(b, (me, c) -> {
            String fileId = str(c, "videoFileId");
            if (fileId.isEmpty()) return error(ERR_REFUSED, "视频文件不存在");
            Video v = new Video();
            v.videoId = s.nextId();
            v.userId = me;
            v.title = str(c, "title");
            v.videoPlayUrl = b.baseUrl() + "qiniu/file?id=" + fileId;
            v.videoCoverUrl = v.videoPlayUrl;
            v.privacyStatus = intParam(c, "privacyStatus", 1);
            v.isDraft = "1".equals(str(c, "isDraft"));
            v.auditStatus = AUDIT_REVIEWING;
            s.videos.add(v);
            return ok(null);
        }));
        b.route("POST", sv + "video/publishdraft", withUser(b, (me, c) -> {
            Video v = s.video(str(c, "videoId"));
            if (v == null || !me.equals(v.userId)) return error(ERR_NOT_FOUND, "视频不存在");
            v.title = str(c, "title");
            v.privacyStatus = intParam(c, "privacyStatus", v.privacyStatus);
            v.isDraft = "1".equals(str(c, "isDraft"));
            return ok(null);
        }));
        b.route("POST", sv + "video/userpost", withUser(b, (me, c) -> {
            String userId = str(c, "userId");
            List<Video> list = new ArrayList<>();
            for (Video v : snapshot(s.videos)) {
                if (v.userId.equals(userId) && !v.isDraft && canSee(s, me, v)) list.add(v);
            }
            Collections.reverse(list);
            return page(b, s, me, list, c);
        }));
        b.route("POST", sv + "video/userlike", withUser(b, (me, c) -> {
            String userId = str(c, "userId");
            List<Video> list = new ArrayList<>();
            for (Video v : snapshot(s.videos)) {
                if (v.likes.contains(userId) && !v.isDraft && canSee(s, me, v)) list.add(v);
            }
            Collections.reverse(list);
            return page(b, s, me, list, c);
        }));
        b.route("POST", sv + "video/mydraft", withUser(b, (me, c) -> {
            List<Video> list = new ArrayList<>();
            for (Video v : snapshot(s.videos)) {
                if (v.userId.equals(me) && v.isDraft) list.add(v);
            }
            Collections.reverse(list);
            return page(b, s, me, list, c);
        }));
        b.route("POST", sv + "upload/token", withUser(b, (me, c) -> {
            if (str(c, "category").isEmpty()) return error(ERR_REFUSED, "缺少分类");
            return ok(map("token", "upload-" + me + "-" + s.nextId()));
        }));
        b.route("POST", sv + "upload/sizelimit", withUser(b, (me, c) -> ok(map(
                "minSizeLimitDefault", 1024L, "maxSizeLimitDefault", 200L * 1024 * 1024,
                "maxSizeLimitVideoShort", 200L * 1024 * 1024, "maxSizeLimitVideoLife", 100L * 1024 * 1024,
                "maxSizeLimitVideoChat", 50L * 1024 * 1024))));

        // comments: top level (comLevel 1) and replies (comLevel 2) under a top-level comment
        b.route("POST", sv + "comment/list", withUser(b, (me, c) -> {
            List<Object> out = new ArrayList<>();
            List<Comment> all = snapshot(s.comments);
            List<Comment> top = new ArrayList<>();
            for (Comment cm : all) {
                if (cm.videoId.equals(str(c, "videoId")) && cm.parentId.isEmpty()) top.add(cm);
            }
            Collections.reverse(top);
            for (Comment cm : pageOf(top, c)) out.add(comment(b, s, me, cm, all));
            return ok(out, top.size());
        }));
        b.route("POST", sv + "comment/commentlist", withUser(b, (me, c) -> {
            List<Object> out = new ArrayList<>();
            List<Comment> all = snapshot(s.comments);
            List<Comment> replies = new ArrayList<>();
            for (Comment cm : all) {
                if (cm.parentId.equals(str(c, "commentId"))) replies.add(cm);
            }
            for (Comment cm : pageOf(replies, c)) out.add(comment(b, s, me, cm, all));
            return ok(out, replies.size());
        }));
        b.route("POST", sv + "comment/add", withUser(b, (me, c) -> {
            Video v = s.video(str(c, "videoId"));
            if (v == null) return error(ERR_NOT_FOUND, "视频不存在");
            String content = str(c, "content").trim();
            if (content.isEmpty()) return error(ERR_REFUSED, "评论内容不能为空");
            Comment cm = new Comment();
            cm.commentId = s.nextId();
            cm.videoId = v.videoId;
            cm.userId = me;
            cm.content = content;
            String repliedId = str(c, "commentId");
            if (!repliedId.isEmpty()) {
                Comment replied = comment(s, repliedId);
                if (replied == null) return error(ERR_NOT_FOUND, "评论不存在");
                cm.parentId = replied.parentId.isEmpty() ? replied.commentId : replied.parentId;
                if (!replied.parentId.isEmpty()) cm.replyUserId = replied.userId;
            }
            s.comments.add(cm);
            return ok(comment(b, s, me, cm, snapshot(s.comments)));
        }));
        b.route("POST", sv + "comment/delete", withUser(b, (me, c) -> {
            Comment cm = comment(s, str(c, "commentId"));
            if (cm == null || !cm.videoId.equals(str(c, "videoId"))) return error(ERR_NOT_FOUND, "评论不存在");
            Video v = s.video(cm.videoId);
            if (!me.equals(cm.userId) && (v == null || !me.equals(v.userId))) return error(ERR_REFUSED, "不能删除他人的评论");
            s.comments.removeIf(x -> x == cm || x.parentId.equals(cm.commentId));
            return ok(null);
        }));
        b.route("POST", sv + "comment/like", withUser(b, (me, c) -> {
            Comment cm = comment(s, str(c, "commentId"));
            if (cm == null) return error(ERR_NOT_FOUND, "评论不存在");
            cm.likes.add(me);
            return ok(null);
        }));
        b.route("POST", sv + "comment/unlike", withUser(b, (me, c) -> {
            Comment cm = comment(s, str(c, "commentId"));
            if (cm == null) return error(ERR_NOT_FOUND, "评论不存在");
            cm.likes.remove(me);
            return ok(null);
        }));

        // follows, fans, friends (both follow each other)
        b.route("POST", sv + "user/focus", withUser(b, (me, c) -> {
            String userId = str(c, "userId");
            if (userId.isEmpty() || userId.equals(me)) return error(ERR_REFUSED, "不能关注自己");
            s.following(me).add(userId);
            return ok(null, "已关注");
        }));
        b.route("POST", sv + "user/unfocus", withUser(b, (me, c) -> {
            s.following(me).remove(str(c, "userId"));
            return ok(null, "已取消关注");
        }));
        b.route("POST", sv + "user/removefans", withUser(b, (me, c) -> {
            s.following(str(c, "fansId")).remove(me);
            return ok(null, "已移除粉丝");
        }));
        b.route("POST", sv + "user/remark", withUser(b, (me, c) -> {
            String friendId = str(c, "friendId");
            if (!s.isFollowing(me, friendId) || !s.isFollowing(friendId, me)) return error(ERR_REFUSED, "对方不是你的好友");
            s.remarks.computeIfAbsent(me, k -> new ConcurrentHashMap<>()).put(friendId, str(c, "remarkName"));
            return ok(null);
        }));
        b.route("POST", sv + "user/cover", withUser(b, (me, c) -> {
            s.covers.put(me, str(c, "backgroundUrl"));
            return ok(null);
        }));
        Backend.Route users = withUser(b, (me, c) -> {
            String kind = c.path.substring(c.path.lastIndexOf('/') + 1);
            String of = kind.startsWith("my") || kind.equals("friendlist") ? me : str(c, "userId");
            List<String> ids = new ArrayList<>();
            if (kind.endsWith("focuslist")) {
                ids.addAll(s.following(of));
            } else {
                for (Map.Entry<String, Set<String>> e : s.follows.entrySet()) {
                    boolean fan = e.getValue().contains(of);
                    if (fan && (kind.equals("fanslist") || s.isFollowing(of, e.getKey()))) ids.add(e.getKey());
                }
            }
            Collections.sort(ids);
            List<Object> list = new ArrayList<>();
            for (String id : ids) {
                Map<String, Object> u = Users.info(b, id);
                String remark = s.remarks.getOrDefault(me, Map.of()).get(id);
                if (!matches((String) u.get("nickName"), str(c, "keyword")) && !matches(remark, str(c, "keyword"))) continue;
                if (remark != null && !remark.isEmpty()) u.put("nickName", remark);
                u.put("focusStatus", map("code", focusCode(s, me, id), "desc", s.isFollowing(me, id) ? "已关注" : "未关注"));
                list.add(u);
            }
            int total = list.size();
            return ok(map("totalCount", total, "userList", pageOf(list, c)));
        });
        b.route("POST", sv + "user/myfocuslist", users);
        b.route("POST", sv + "user/focuslist", users);
        b.route("POST", sv + "user/fanslist", users);
        b.route("POST", sv + "user/friendlist", users);

        // the gift on a video: paid in micro coins; the author earns its worth in gift earnings
        b.route("POST", "wallet/shortvideo/gift", withUser(b, (me, c) -> {
            Video v = s.video(str(c, "videoId"));
            if (v == null) return error(ERR_NOT_FOUND, "视频不存在");
            String[] gift = GIFTS.get(str(c, "giftId"));
            if (gift == null) return error(ERR_NOT_FOUND, "礼物不存在");
            Object refused = pay(b, me, str(c, "tradePwd"), MICRO_COIN, new BigDecimal(gift[0]), null, true);
            if (refused != null) return refused;
            FinancialRoutes.earn(b, v.userId, LiveRoutes.CASH_PER_COIN.multiply(new BigDecimal(gift[0])), "视频礼物",
                    Users.info(b, me).get("nickName") + "送出礼物");
            synchronized (v) {
                v.giftNum++;
                v.gift3008Num += Integer.parseInt(gift[1]);
            }
            return ok(map("giftNum", String.valueOf(v.giftNum), "gift3008Num", String.valueOf(v.gift3008Num)));
        }));

        // search: the short videos, the moments the user may see, the news articles and the products on sale
        // whose text holds the keyword
        b.route("POST", "search/query", withUser(b, (me, c) -> {
            int type = intParam(c, "dataType", 0);
            String keyword = str(c, "keyword");
            List<Object> blocks = new ArrayList<>();
            if (type == 0 || type == 3) {
                List<Video> hits = new ArrayList<>();
                for (Video v : visible(s, me)) {
                    if (!keyword.isEmpty() && matches(v.title, keyword)) hits.add(v);
                }
                Collections.reverse(hits);
                List<Object> items = new ArrayList<>();
                for (Video v : pageOf(hits, c)) {
                    items.add(map("dataId", v.videoId, "contentText", v.title, "userId", v.userId,
                            "timeStamp", v.createTime, "video", map("coverUrl", v.videoCoverUrl, "playUrl", v.videoPlayUrl)));
                }
                blocks.add(map("dataType", 3, "dataTypeDesc", "短视频", "totalCount", hits.size(), "dataItems", items));
            }
            if (type == 0 || type == 1) {
                List<Map<String, Object>> hits = new ArrayList<>();
                synchronized (MicroRoutes.state(b).posts) {
                    for (MicroRoutes.Post p : MicroRoutes.state(b).posts) {
                        if (!p.deleted && MicroRoutes.visibleTo(p, me) && !keyword.isEmpty() && matches(p.showText, keyword)) {
                            Map<String, Object> u = Users.info(b, p.userId);
                            hits.add(0, map("dataId", p.dataId, "contentText", p.showText, "userId", p.userId, "userNickName",
                                    u.get("nickName"), "userPortraitUri", u.get("portraitUri"), "timeStamp", p.publishTimeStamp,
                                    "imgs", new ArrayList<>(p.images)));
                        }
                    }
                }
                blocks.add(map("dataType", 1, "dataTypeDesc", "动态", "totalCount", hits.size(), "dataItems", pageOf(hits, c)));
            }
            if (type == 0 || type == 2) {
                List<Map<String, Object>> hits = new ArrayList<>();
                synchronized (MicroRoutes.state(b).articles) {
                    for (Map<String, Object> a : MicroRoutes.state(b).articles) {
                        if (!keyword.isEmpty() && matches(String.valueOf(a.get("title")), keyword)) {
                            hits.add(map("dataId", a.get("articlesId"), "contentText", a.get("title"), "LinkUrl", a.get("link"),
                                    "timeStamp", a.get("createTime"), "imgs", List.of(map("url", a.get("imgUrl"), "originalUrl", a.get("imgUrl")))));
                        }
                    }
                }
                blocks.add(map("dataType", 2, "dataTypeDesc", "资讯", "totalCount", hits.size(), "dataItems", pageOf(hits, c)));
            }
            if (type == 0 || type == 4) {
                List<Map<String, Object>> hits = new ArrayList<>();
                for (ShopRoutes.Product p : ShopRoutes.state(b).products.values()) {
                    if (p.status == 1 && !keyword.isEmpty() && matches(p.title, keyword)) {
                        List<Object> imgs = new ArrayList<>();
                        for (String url : p.imgUrls) imgs.add(map("url", url, "originalUrl", url));
                        hits.add(map("dataId", p.productId, "contentText", p.title, "subTitle", p.shopName,
                                "salePrice", p.price.toPlainString(), "timeStamp", 0L, "imgs", imgs));
                    }
                }
                blocks.add(map("dataType", 4, "dataTypeDesc", "商品", "totalCount", hits.size(), "dataItems", pageOf(hits, c)));
            }
            return ok(blocks);
        }));
    }

    // ------------------------------------------------------------------ answers

    static Map<String, Object> feedItem(Backend b, State s, String me, Video v) {
        Map<String, Object> u = Users.info(b, v.userId);
        int comments = 0;
        synchronized (s.comments) {
            for (Comment cm : s.comments) {
                if (cm.videoId.equals(v.videoId)) comments++;
            }
        }
        Map<String, Object> m = map("videoId", v.videoId, "userId", v.userId, "chatId", u.get("chatId"),
                "title", v.title, "nickName", u.get("nickName"), "portraitUri", u.get("portraitUri"),
                "videoPlayUrl", v.videoPlayUrl, "videoCoverUrl", v.videoCoverUrl,
                "likeNum", v.likes.size(), "commentNum", comments, "playNum", v.playNum,
                "isFocus", s.isFollowing(me, v.userId), "isLike", v.likes.contains(me),
                "isFriend", s.isFollowing(me, v.userId) && s.isFollowing(v.userId, me),
                "auditStatus", v.auditStatus, "isAudit", v.auditStatus == AUDIT_PASSED, "isDraft", v.isDraft,
                "giftNum", String.valueOf(v.giftNum), "gift3008Num", String.valueOf(v.gift3008Num),
                "createTime", v.createTime);
        return m;
    }

    static Map<String, Object> comment(Backend b, State s, String me, Comment cm, List<Comment> all) {
        Map<String, Object> u = Users.info(b, cm.userId);
        int replies = 0;
        for (Comment x : all) {
            if (x.parentId.equals(cm.commentId)) replies++;
        }
        Map<String, Object> m = map("commentId", cm.commentId, "videoId", cm.videoId, "comContent", cm.content,
                "createTime", cm.createTime, "userId", num(cm.userId), "nickName", u.get("nickName"),
                "portraitUri", u.get("portraitUri"), "replyCount", replies, "likeNum", cm.likes.size(),
                "isLike", cm.likes.contains(me), "comLevel", cm.parentId.isEmpty() ? 1 : 2);
        if (cm.replyUserId != null) {
            m.put("replyUser", map("userId", num(cm.replyUserId), "nickName", Users.info(b, cm.replyUserId).get("nickName")));
        }
        return m;
    }

    /** 1 not following, 2 following, 3 followed by them only, 4 both. */
    static int focusCode(State s, String me, String other) {
        boolean mine = s.isFollowing(me, other);
        boolean theirs = s.isFollowing(other, me);
        return mine ? (theirs ? 4 : 2) : (theirs ? 3 : 1);
    }

    static Comment comment(State s, String id) {
        synchronized (s.comments) {
            for (Comment cm : s.comments) {
                if (cm.commentId.equals(id)) return cm;
            }
        }
        return null;
    }

    /** A video others may see: published, public or (privacy 2) shown to friends, or one's own. */
    static boolean canSee(State s, String me, Video v) {
        if (v.userId.equals(me)) return true;
        if (v.isDraft) return false;
        if (v.privacyStatus == 1) return true;
        return v.privacyStatus == 2 && s.isFollowing(me, v.userId) && s.isFollowing(v.userId, me);
    }

    static List<Video> visible(State s, String me) {
        List<Video> list = new ArrayList<>();
        for (Video v : snapshot(s.videos)) {
            if (!v.isDraft && canSee(s, me, v)) list.add(v);
        }
        return list;
    }

    static Object page(Backend b, State s, String me, List<Video> list, Backend.Call c) {
        List<Object> out = new ArrayList<>();
        for (Video v : pageOf(list, c)) out.add(feedItem(b, s, me, v));
        return ok(out, list.size());
    }

    static <T> List<T> pageOf(List<T> list, Backend.Call c) {
        int page = Math.max(1, intParam(c, "page", 1));
        int size = Math.max(1, intParam(c, "pageSize", 20));
        int from = Math.min(list.size(), (page - 1) * size);
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
    }

    static synchronized Object pay(Backend b, String payer, String tradePwd, String coinId, BigDecimal money,
                                   String payee, boolean checkPwd) {
        if (checkPwd) {
            Map<String, String> passwords = b.state("tradePwd", ConcurrentHashMap::new);
            String expected = passwords.get(payer);
            if (expected == null) return error(ERR_TRADE_PASSWORD, "请先设置支付密码");
            if (!expected.equals(tradePwd)) return error(ERR_TRADE_PASSWORD, "支付密码错误");
        }
        Map<String, Map<String, BigDecimal>> balances = b.state("balances", ConcurrentHashMap::new);
        Map<String, BigDecimal> mine = balances.computeIfAbsent(payer, k -> new ConcurrentHashMap<>());
        if (mine.getOrDefault(coinId, BigDecimal.ZERO).compareTo(money) < 0) return error(ERR_BALANCE, "余额不足");
        mine.merge(coinId, money.negate(), BigDecimal::add);
        if (payee != null) balances.computeIfAbsent(payee, k -> new ConcurrentHashMap<>()).merge(coinId, money, BigDecimal::add);
        return null;
    }

    static <T> List<T> snapshot(List<T> list) {
        synchronized (list) {
            return new ArrayList<>(list);
        }
    }

    static boolean matches(String text, String keyword) {
        return keyword == null || keyword.isEmpty() || (text != null && text.toLowerCase().contains(keyword.toLowerCase()));
    }

    static String str(Backend.Call c, String name) {
        String v = c.param(name);
        return v == null ? "" : v;
    }

    static int intParam(Backend.Call c, String name, int def) {
        try {
            return Integer.parseInt(str(c, name));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static long num(String id) {
        try {
            return Long.parseLong(id);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    /** Names, pictures and VIP state of users: those of the login part's accounts; else the id itself. */
    static final class Users {
        static Map<String, Object> info(Backend b, String userId) {
            StartRoutes.User u = StartRoutes.state(b).users.get(userId);
            int vip = CoreRoutes.vipStatus(b, userId);
            return map("userId", userId, "chatId", u == null ? userId : u.chatId,
                    "nickName", u == null || u.nickname == null ? userId : u.nickname,
                    "portraitUri", u == null ? "" : u.portraitUri, "signature", u == null ? "" : u.signature,
                    "isAuthentication", FinancialRoutes.state(b).authStatus.getOrDefault(userId, 0) == 2,
                    "vipStatus", vip, "vipLevel", vip == 1 ? 1 : 0, "isPrettyChatID", u != null && u.prettyChatId);
        }
    }
}
