/*
 * Stand-in for the app's backend (not the real service): the endpoints of the mall (products,
 * comments, cart, delivery addresses, orders, balance pay), answered from in-memory state. Orders
 * are paid from the balances of the shared state "balances" with the trade password of the shared
 * state "tradePwd" (MicroRoutes.pay); the money goes to the shop's owner.
 *
 * Buyer order states (the tabs of the order screens): 1 waiting for payment, 2 waiting for
 * delivery, 3 waiting for receipt, 4 waiting for a comment, 5 done; -1 cancelled.
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import static standin.backend.Backend.error;
import static standin.backend.Backend.ok;

/**
 * Every mall route reads and writes one State object, which the backend creates once under "shop"
 * from seeded(). Most handlers lock that object while they change it. signedIn wraps a route so it
 * answers a token error when the call has no user. SubmitOrders turns a user's cart lines into one
 * order per shop. BalancePayOrder pays through MicroRoutes.pay and credits each seller, while
 * cancel and refund use payBack, which first checks the seller's balance. orderMap and refundMap
 * translate the kept order states into the numbers each side's tabs expect.
 */
public final class ShopRoutes {

    public static final int ORDER_UNPAID = 1;
    public static final int ORDER_WAIT_SHIP = 2;
    public static final int ORDER_WAIT_RECEIPT = 3;
    public static final int ORDER_WAIT_COMMENT = 4;
    public static final int ORDER_DONE = 5;
    public static final int ORDER_CANCELLED = -1;
    /** A refund waiting for the seller (the order states of the after-sale tab start at 101). */
    public static final int ORDER_REFUND_WAITING = 101;
    /** The seller agreed (the money went back) or refused the refund. */
    public static final int ORDER_REFUND_DONE = 102;
    public static final int ORDER_REFUND_REFUSED = 103;
    /** The wallet coin the mall's balance pay offers. */
    public static final String PAY_COIN = "1001";

    private ShopRoutes() {
    }

    /** A product on sale: one SKU per product is enough for the app's detail page. */
    public static final class Product {
        public String productId;
        public String skuId;
        public String title;
        public String shopId;
        public String shopUserId;
        public String shopName;
        public BigDecimal price;
        /** The crossed-out list price (the price unless a test marks it up). */
        public BigDecimal markedPrice;
        public int stock;
        public int sales;
        public String categoryId = "";
        /** 1 on sale, 2 taken off the shelf by the seller (the tabs of the seller's product management). */
        public int status = 1;
        /** The main pictures (the detail's gallery). */
        public final List<String> imgUrls = new ArrayList<>();
        /** The seller's form as EditSpu/ReleaseSpu last sent it (null for a product put on sale by a test). */
        public JsonObject form;
    }

    static final class CartLine {
        String cartId;
        String userId;
        Product product;
        int buyCount;
    }

    static final class Order {
        String orderNumber;
        /** The delivery address (a copy of the address picked), the buyer's remark and when it was made. */
        Map<String, Object> address = new LinkedHashMap<>();
        String remark = "";
        long createTime = System.currentTimeMillis();
        /** The cart ids of the lines the buyer has commented on. */
        final List<String> evaluated = new ArrayList<>();
        /** Per cart id, what the line costs (its price times its count until the seller changes it). */
        final Map<String, BigDecimal> lineMoney = new LinkedHashMap<>();
        BigDecimal freight = BigDecimal.ZERO;
        long payTime;
        String payCoin = "";
        /** The delivery as the seller last gave it (deliveryCode, deliveryName, expressCode, expressCompany, expressNumber), and when. */
        final Map<String, Object> delivery = new LinkedHashMap<>();
        long deliveryTime;
        /** What happened to the order, oldest first (time, desc). */
        final List<Map<String, Object>> log = new ArrayList<>();

        void log(String desc) {
            log.add(new LinkedHashMap<>(Map.of("time", time(System.currentTimeMillis()), "desc", desc)));
        }

        /** The lines' money plus the freight: what the buyer pays. */
        void total() {
            money = freight;
            for (BigDecimal m : lineMoney.values()) money = money.add(m);
        }
        String userId;
        String shopUserId;
        List<CartLine> lines = new ArrayList<>();
        BigDecimal money = BigDecimal.ZERO;
        int status = ORDER_UNPAID;
        /** The refund asked for (refundNo, applyMoney, returnReason, state before it), or null. */
        Map<String, Object> refund;
    }

    public static final class State {
        public final Map<String, Product> products = new ConcurrentHashMap<>();
        final Map<String, CartLine> carts = new LinkedHashMap<>();
        final Map<String, Map<String, Object>> addresses = new LinkedHashMap<>();
        final Map<String, Order> orders = new LinkedHashMap<>();
        final AtomicLong ids = new AtomicLong(1000);
        /** The category tree of mall/category/all (maps of cid, name, imgUrl, children). */
        public final List<Map<String, Object>> categories = new ArrayList<>();
        /** Per user, the products looked at, newest first. */
        final Map<String, List<String>> browsed = new LinkedHashMap<>();
        /** The mall home's banners, popup ads and ad slots (maps of title, imgUrl, linkType, linkValue...). */
        public final List<Map<String, Object>> banners = new ArrayList<>();
        public final List<Map<String, Object>> popups = new ArrayList<>();
        public final List<Map<String, Object>> ads = new ArrayList<>();
        /** Per product, the buyers' comments (nickName, headImgUrl, content, score, createTime, imgUrls), newest first. */
        public final Map<String, List<Map<String, Object>>> comments = new LinkedHashMap<>();
        /** Per user, the favourite products, newest first. */
        final Map<String, List<String>> favourites = new LinkedHashMap<>();
        /** Per user, the ids of the shops followed, newest first. */
        final Map<String, List<String>> favShops = new LinkedHashMap<>();
        /** Per user, the shop applied for (the ApplyShop fields and "open": whether it was granted). */
        public final Map<String, Map<String, Object>> shops = new LinkedHashMap<>();
        /** The seller's lookup lists: guarantees (securityId, name...), express companies, delivery types. */
        public final List<Map<String, Object>> securities = new ArrayList<>();
        public final List<Map<String, Object>> expresses = new ArrayList<>();
        public final List<Map<String, Object>> deliveryTypes = new ArrayList<>();
    }

    public static State state(Backend b) {
        return b.state("shop", ShopRoutes::seeded);
    }

    /** What the mall starts with: two category trees, guarantees, express companies, delivery types, a banner,
     *  a popup and three ad slots (each opening a category's products). */
    private static State seeded() {
        State s = new State();
        String[][] tree = {{"c1", "茶叶", "c11", "绿茶", "c111", "龙井"}, {"c2", "数码", "c21", "手机配件", "c211", "数据线"}};
        for (String[] x : tree) {
            Map<String, Object> leaf = seed("cid", x[4], "name", x[5], "imgUrl", "", "children", List.of());
            Map<String, Object> middle = seed("cid", x[2], "name", x[3], "imgUrl", "", "children", List.of(leaf));
            s.categories.add(seed("cid", x[0], "name", x[1], "imgUrl", "", "children", List.of(middle)));
        }
        s.securities.add(seed("securityId", "s1", "name", "七天无理由退货", "explain", "签收七天内可退"));
        s.securities.add(seed("securityId", "s2", "name", "正品保障", "explain", "假一赔三"));
        s.expresses.add(seed("expressCode", "SF", "expressNumber", "顺丰速运"));
        s.expresses.add(seed("expressCode", "YTO", "expressNumber", "圆通速递"));
        s.deliveryTypes.add(seed("deliveryCode", 1, "deliveryName", "快递"));
        s.deliveryTypes.add(seed("deliveryCode", 2, "deliveryName", "自提"));
        s.banners.add(seed("title", "新茶上市", "imgUrl", "", "linkType", 4, "link", "", "linkValue", "c1"));
        s.popups.add(seed("title", "数码节", "imgUrl", "", "linkType", 4, "link", "", "linkValue", "c2"));
        for (String[] ad : new String[][]{{"春茶", "c1"}, {"数码配件", "c2"}, {"绿茶", "c11"}}) {
            s.ads.add(seed("title", ad[0], "imgUrl", "", "linkType", 4, "link", "", "linkValue", ad[1]));
        }
        return s;
    }

    private static Map<String, Object> seed(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** Puts a product on sale in the given seller's shop (what ReleaseSpu does for the seller screens). */
    public static Product addProduct(Backend b, String shopUserId, String title, String price, int stock) {
        State s = state(b);
        Product p = new Product();
        p.productId = "p" + s.ids.incrementAndGet();
        p.skuId = "s" + s.ids.incrementAndGet();
        p.title = title;
        p.shopUserId = shopUserId;
        p.shopId = "shop" + shopUserId;
        p.shopName = "用户" + shopUserId + "的店铺";
        p.price = new BigDecimal(price);
        p.markedPrice = p.price;
        p.stock = stock;
        s.products.put(p.productId, p);
        return p;
    }

    /** The state of an order, or null when there is none. */
    public static Integer orderStatus(Backend b, String orderNumber) {
        Order o = state(b).orders.get(orderNumber);
        return o == null ? null : o.status;
    }

    static void register(Backend b) {
        b.route("POST", "mall/product/detail", c -> {
            Product p = state(b).products.get(c.param("productId"));
            if (p == null) return error(MicroRoutes.ERR_NOT_FOUND, "商品不存在");
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("productId", p.productId);
            d.put("title", p.title);
            d.put("shopId", p.shopId);
            d.put("shopUserId", p.shopUserId);
            d.put("customerUserId", p.shopUserId);
            d.put("shopName", p.shopName);
            d.put("minPrice", p.price);
            d.put("maxPrice", p.price);
            d.put("showPrice", p.price.toPlainString());
            d.put("skuStock", p.stock);
            d.put("skuSales", p.sales);
            List<Object> pictures = new ArrayList<>();
            for (String url : p.imgUrls) pictures.add(Map.of("url", url, "originalUrl", url));
            d.put("imgData", pictures);
            d.put("detailImgData", new ArrayList<>());
            // The guarantees the seller chose for the product, with their explanations.
            List<Object> guarantees = new ArrayList<>();
            List<String> chosen = new ArrayList<>();
            if (p.form != null && p.form.has("securitys")) p.form.getAsJsonArray("securitys").forEach(e -> chosen.add(e.getAsString()));
            for (Map<String, Object> security : state(b).securities) {
                if (!chosen.contains(String.valueOf(security.get("securityId")))) continue;
                guarantees.add(Map.of("securityId", security.get("securityId"), "name", security.get("name"),
                        "explain", security.getOrDefault("explain", "")));
            }
            d.put("securityData", guarantees);
            Map<String, Object> sku = new LinkedHashMap<>();
            sku.put("skuId", p.skuId);
            sku.put("price", p.price);
            sku.put("stock", p.stock);
            sku.put("stepNumber", 1);
            // One specification with one value, which the SKU dialog matches as "name===value".
            sku.put("specStr", "规格===默认");
            Map<String, Object> spec = new LinkedHashMap<>();
            spec.put("standard", "默认");
            sku.put("spec", spec);
            Map<String, Object> img = new LinkedHashMap<>();
            img.put("url", "");
            sku.put("img", img);
            List<Object> skus = new ArrayList<>();
            skus.add(sku);
            d.put("skuData", skus);
            Map<String, Object> value = new LinkedHashMap<>();
            value.put("name", "默认");
            value.put("sort", 1);
            Map<String, Object> specGroup = new LinkedHashMap<>();
            specGroup.put("name", "规格");
            specGroup.put("values", List.of(value));
            d.put("specData", List.of(specGroup));
            String viewer = b.userId(c);
            d.put("isFav", viewer != null && state(b).favourites.getOrDefault(viewer, new ArrayList<>()).contains(p.productId));
            if (viewer != null) {
                State s = state(b);
                synchronized (s) {
                    List<String> seen = s.browsed.computeIfAbsent(viewer, k -> new ArrayList<>());
                    seen.remove(p.productId);
                    seen.add(0, p.productId);
                }
            }
            return ok(d);
        });
        // One page of a product's comments of a type: 0 all, 1 good (score 4-5), 2 medium (3), 3 bad (1-2), 4 with pictures.
        b.route("POST", "mall/product/comments", c -> {
            State s = state(b);
            Map<String, Object> d = new LinkedHashMap<>();
            String type = c.param("type") == null ? "0" : c.param("type");
            int page = c.param("page") == null ? 1 : Integer.parseInt(c.param("page"));
            int size = c.param("pageSize") == null ? 10 : Integer.parseInt(c.param("pageSize"));
            synchronized (s) {
                List<Map<String, Object>> all = s.comments.getOrDefault(c.param("productId"), new ArrayList<>());
                long good = all.stream().filter(m -> Integer.parseInt(String.valueOf(m.get("score"))) >= 4).count();
                d.put("goodRate", all.isEmpty() ? "100" : String.valueOf(good * 100 / all.size()));
                List<Map<String, Object>> typed = new ArrayList<>();
                for (Map<String, Object> m : all) {
                    int score = Integer.parseInt(String.valueOf(m.get("score")));
                    boolean pictures = !((List<?>) m.get("imgUrls")).isEmpty();
                    if (type.equals("0") || type.equals("1") && score >= 4 || type.equals("2") && score == 3
                            || type.equals("3") && score <= 2 || type.equals("4") && pictures) typed.add(m);
                }
                int from = Math.min(Math.max(page - 1, 0) * size, typed.size());
                d.put("comments", new ArrayList<>(typed.subList(from, Math.min(from + size, typed.size()))));
            }
            return ok(d);
        });
        // The mall home: banners, the popup, ad slots, the top categories as menu, the product feed.
        b.route("POST", "mall/home/scroll_figure", c -> ok(new ArrayList<>(state(b).banners)));
        b.route("GET", "mall/Home/Push_MallHomePopup", c -> ok(new ArrayList<>(state(b).popups)));
        b.route("GET", "mall/home/push_advertisings", c -> ok(new ArrayList<>(state(b).ads)));
        b.route("POST", "mall/home/push_classifys", c -> {
            State s = state(b);
            List<Object> menu = new ArrayList<>();
            synchronized (s) {
                for (Map<String, Object> category : s.categories) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("categoryId", category.get("cid"));
                    m.put("title", category.get("name"));
                    m.put("imgUrl", category.get("imgUrl"));
                    menu.add(m);
                }
            }
            return ok(menu);
        });
        b.route("POST", "mall/product/productlist", c -> ok(productPage(b, c)));
        b.route("POST", "mall/product/search", c -> ok(productPage(b, c)));
        b.route("POST", "mall/product/push_products", c -> ok(productPage(b, c)));
        b.route("POST", "mall/category/all", c -> {
            State s = state(b);
            synchronized (s) {
                return ok(new ArrayList<>(s.categories));
            }
        });
        signedIn(b, "GET", "mall/mine/BrowseList", c -> {
            State s = state(b);
            List<Object> list = new ArrayList<>();
            synchronized (s) {
                for (String id : s.browsed.getOrDefault(b.userId(c), new ArrayList<>())) {
                    Product p = s.products.get(id);
                    if (p == null) continue;
                    Map<String, Object> d = productRow(p);
                    list.add(d);
                }
            }
            return ok(list);
        });
        signedIn(b, "POST", "mall/mine/ClearBrowse", c -> {
            State s = state(b);
            synchronized (s) {
                s.browsed.remove(b.userId(c));
            }
            return ok(null);
        });
        // Favourite products; a chat with the shop's customer service needs no state here.
        signedIn(b, "POST", "mall/mine/favSpuAdd", c -> favourite(b, c, List.of(String.valueOf(c.param("productId")))));
        signedIn(b, "POST", "mall/mine/favSpuAddForBatch", c -> {
            JsonElement body = c.json();
            List<String> ids = new ArrayList<>();
            if (body != null && body.isJsonObject() && body.getAsJsonObject().has("productIds")) {
                for (JsonElement e : body.getAsJsonObject().getAsJsonArray("productIds")) ids.add(e.getAsString());
            }
            return favourite(b, c, ids);
        });
        signedIn(b, "POST", "mall/mine/favSpuDel", c -> {
            State s = state(b);
            synchronized (s) {
                s.favourites.getOrDefault(b.userId(c), new ArrayList<>()).remove(c.param("productId"));
            }
            return ok(null);
        });
        signedIn(b, "GET", "mall/mine/favSpuList", c -> {
            State s = state(b);
            List<Object> list = new ArrayList<>();
            synchronized (s) {
                for (String id : s.favourites.getOrDefault(b.userId(c), new ArrayList<>())) {
                    Product p = s.products.get(id);
                    if (p != null) list.add(productRow(p));
                }
            }
            return ok(list);
        });
        signedIn(b, "POST", "mall/product/create_session", c -> ok(null));
        // recommendations under a product's detail and under the cart: the best sellers on sale (for the cart,
        // those not in the user's cart)
        b.route("POST", "mall/product/spuinfoBottom_products", c -> ok(recommended(b, null)));
        // the cart shows this answer's message as a toast
        b.route("POST", "mall/product/cartbottom_products", c -> {
            List<Object> products = recommended(b, b.userId(c));
            return ok(products, products.isEmpty() ? "暂无推荐商品" : "为你推荐" + products.size() + "件商品");
        });

        // ------------------------------------------------------------------ cart
        signedIn(b, "POST", "Mall/Order/AddCart", c -> {
            String me = b.userId(c);
            State s = state(b);
            Product p = s.products.get(c.param("productId"));
            if (p == null || !p.skuId.equals(c.param("skuId"))) return error(MicroRoutes.ERR_NOT_FOUND, "商品不存在");
            int count = Integer.parseInt(c.param("buycount"));
            if (count <= 0) return error(MicroRoutes.ERR_REFUSED, "购买数量有误");
            synchronized (s) {
                CartLine line = null;
                boolean buyNow = "1".equals(c.param("isBuy"));
                for (CartLine l : s.carts.values()) {
                    if (!buyNow && l.userId.equals(me) && l.product == p) line = l;
                }
                if (line == null) {
                    line = new CartLine();
                    line.cartId = "c" + s.ids.incrementAndGet();
                    line.userId = me;
                    line.product = p;
                    s.carts.put(line.cartId, line);
                }
                if (line.buyCount + count > p.stock) return error(MicroRoutes.ERR_REFUSED, "库存不足");
                line.buyCount += count;
                Map<String, Object> d = new LinkedHashMap<>();
                d.put("cartId", line.cartId);
                d.put("skuCount", skuCount(s, me));
                return ok(d);
            }
        });
        signedIn(b, "POST", "Mall/Order/SkuCount", c -> {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("skuCount", skuCount(state(b), b.userId(c)));
            return ok(d);
        });
        signedIn(b, "POST", "Mall/Order/Carts", c -> {
            State s = state(b);
            String me = b.userId(c);
            List<Object> lines = new ArrayList<>();
            synchronized (s) {
                for (CartLine l : s.carts.values()) {
                    if (!l.userId.equals(me)) continue;
                    Map<String, Object> d = new LinkedHashMap<>();
                    d.put("cartId", l.cartId);
                    d.put("productId", l.product.productId);
                    d.put("title", l.product.title);
                    d.put("price", l.product.price);
                    d.put("buyCount", l.buyCount);
                    d.put("stock", l.product.stock);
                    d.put("stepNumber", 1);
                    lines.add(d);
                }
            }
            return ok(lines);
        });
        signedIn(b, "POST", "Mall/Order/CartsGroupByShop", c -> {
            State s = state(b);
            String me = b.userId(c);
            Map<String, Map<String, Object>> shops = new LinkedHashMap<>();
            synchronized (s) {
                for (CartLine l : s.carts.values()) {
                    if (!l.userId.equals(me)) continue;
                    Map<String, Object> shop = shops.computeIfAbsent(l.product.shopId, k -> {
                        Map<String, Object> m = new LinkedHashMap<>();
                        m.put("shopID", l.product.shopId);
                        m.put("shopName", l.product.shopName);
                        m.put("items", new ArrayList<>());
                        return m;
                    });
                    @SuppressWarnings("unchecked")
                    List<Object> items = (List<Object>) shop.get("items");
                    items.add(cartRow(l));
                }
            }
            return ok(new ArrayList<>(shops.values()));
        });
        signedIn(b, "POST", "Mall/Order/ModifyCart", c -> {
            State s = state(b);
            synchronized (s) {
                CartLine l = s.carts.get(c.param("cartId"));
                if (l == null || !l.userId.equals(b.userId(c))) return error(MicroRoutes.ERR_NOT_FOUND, "购物车商品不存在");
                int count = Integer.parseInt(c.param("buyCount"));
                if (count <= 0 || count > l.product.stock) return error(MicroRoutes.ERR_REFUSED, "库存不足");
                l.buyCount = count;
                Map<String, Object> d = new LinkedHashMap<>();
                d.put("cartId", l.cartId);
                d.put("buyCount", l.buyCount);
                return ok(d);
            }
        });
        signedIn(b, "POST", "Mall/Order/DelCart", c -> {
            State s = state(b);
            synchronized (s) {
                CartLine l = s.carts.get(c.param("cartId"));
                if (l == null || !l.userId.equals(b.userId(c))) return error(MicroRoutes.ERR_NOT_FOUND, "购物车商品不存在");
                s.carts.remove(l.cartId);
            }
            return ok(null);
        });
        signedIn(b, "POST", "Mall/Order/DelCartByBatch", c -> {
            State s = state(b);
            JsonElement body = c.json();
            synchronized (s) {
                List<CartLine> lines = new ArrayList<>();
                if (body != null && body.isJsonObject() && body.getAsJsonObject().has("cartIds")) {
                    for (JsonElement e : body.getAsJsonObject().getAsJsonArray("cartIds")) {
                        CartLine l = s.carts.get(e.getAsString());
                        if (l == null || !l.userId.equals(b.userId(c))) return error(MicroRoutes.ERR_NOT_FOUND, "购物车商品不存在");
                        lines.add(l);
                    }
                }
                if (lines.isEmpty()) return error(MicroRoutes.ERR_REFUSED, "请选择商品");
                for (CartLine l : lines) s.carts.remove(l.cartId);
            }
            return ok(null);
        });
        // The checked lines as the orders they would make (one per shop), before an address is picked.
        signedIn(b, "POST", "Mall/Order/CartSettle", c -> {
            State s = state(b);
            JsonElement body = c.json();
            if (body == null || !body.isJsonObject() || !body.getAsJsonObject().has("cartIds")) return error(MicroRoutes.ERR_REFUSED, "请选择商品");
            Map<String, Map<String, Object>> byShop = new LinkedHashMap<>();
            synchronized (s) {
                for (JsonElement e : body.getAsJsonObject().getAsJsonArray("cartIds")) {
                    CartLine l = s.carts.get(e.getAsString());
                    if (l == null || !l.userId.equals(b.userId(c))) return error(MicroRoutes.ERR_NOT_FOUND, "购物车商品不存在");
                    Map<String, Object> order = byShop.computeIfAbsent(l.product.shopUserId, k -> {
                        Map<String, Object> m = new LinkedHashMap<>();
                        m.put("shopName", l.product.shopName);
                        m.put("freight", "0.00");
                        m.put("totalBuyCount", 0);
                        m.put("totalMoney", BigDecimal.ZERO);
                        m.put("details", new ArrayList<>());
                        return m;
                    });
                    Map<String, Object> d = new LinkedHashMap<>();
                    d.put("imUrl", l.product.imgUrls.isEmpty() ? "" : l.product.imgUrls.get(0));
                    d.put("title", l.product.title);
                    d.put("skuIDesc", "默认");
                    d.put("unitPrice", l.product.price.toPlainString());
                    d.put("buyCount", l.buyCount);
                    @SuppressWarnings("unchecked")
                    List<Object> details = (List<Object>) order.get("details");
                    details.add(d);
                    order.put("totalBuyCount", (Integer) order.get("totalBuyCount") + l.buyCount);
                    order.put("totalMoney", ((BigDecimal) order.get("totalMoney")).add(l.product.price.multiply(BigDecimal.valueOf(l.buyCount))));
                }
            }
            for (Map<String, Object> order : byShop.values()) order.put("totalMoney", ((BigDecimal) order.get("totalMoney")).toPlainString());
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("orders", new ArrayList<>(byShop.values()));
            return ok(d);
        });
        signedIn(b, "POST", "Mall/Order/ClearCart", c -> {
            State s = state(b);
            String me = b.userId(c);
            synchronized (s) {
                s.carts.values().removeIf(l -> l.userId.equals(me));
            }
            return ok(null);
        });

        // ------------------------------------------------------------------ addresses
        signedIn(b, "GET", "mall/useraddr/list", c -> {
            String me = b.userId(c);
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> a : state(b).addresses.values()) {
                if (me.equals(a.get("userId"))) list.add(a);
            }
            return ok(list);
        });
        signedIn(b, "GET", "mall/useraddr/finddefault", c -> {
            String me = b.userId(c);
            for (Map<String, Object> a : state(b).addresses.values()) {
                if (me.equals(a.get("userId")) && Boolean.TRUE.equals(a.get("isDefault"))) return ok(a);
            }
            return ok(null);
        });
        Backend.Route save = c -> {
            State s = state(b);
            String me = b.userId(c);
            synchronized (s) {
                String id = c.param("addrId");
                Map<String, Object> a = id == null ? null : s.addresses.get(id);
                if (id != null && (a == null || !me.equals(a.get("userId")))) return error(MicroRoutes.ERR_NOT_FOUND, "地址不存在");
                if (a == null) {
                    a = new LinkedHashMap<>();
                    a.put("addrId", "a" + s.ids.incrementAndGet());
                    a.put("userId", me);
                    s.addresses.put((String) a.get("addrId"), a);
                }
                boolean isDefault = "1".equals(c.param("isDefault")) || "true".equals(c.param("isDefault"));
                if (isDefault) {
                    for (Map<String, Object> other : s.addresses.values()) {
                        if (me.equals(other.get("userId"))) other.put("isDefault", false);
                    }
                }
                a.put("consignee", c.param("consignee"));
                a.put("phone", c.param("phone"));
                a.put("province", CoreRoutes.regionName(c.param("provinceCode")));
                a.put("city", CoreRoutes.regionName(c.param("cityCode")));
                a.put("district", CoreRoutes.regionName(c.param("districtCode")));
                for (String code : List.of("provinceCode", "cityCode", "districtCode")) a.put(code, c.param(code));
                a.put("address", c.param("address"));
                a.put("isDefault", isDefault);
                return ok(a);
            }
        };
        signedIn(b, "POST", "mall/useraddr/add", save);
        signedIn(b, "POST", "mall/useraddr/modify", save);
        signedIn(b, "POST", "mall/useraddr/delete", c -> {
            Map<String, Object> a = state(b).addresses.get(c.param("addrId"));
            if (a == null || !b.userId(c).equals(a.get("userId"))) return error(MicroRoutes.ERR_NOT_FOUND, "地址不存在");
            state(b).addresses.remove(c.param("addrId"));
            return ok(null);
        });

        // ------------------------------------------------------------------ orders and pay
        signedIn(b, "POST", "Mall/Order/SubmitOrders", c -> {
            State s = state(b);
            String me = b.userId(c);
            JsonElement body = c.json();
            synchronized (s) {
                if (body == null || !body.getAsJsonObject().has("cartIds")) return error(MicroRoutes.ERR_REFUSED, "请选择商品");
                String addrId = body.getAsJsonObject().has("addrId") ? body.getAsJsonObject().get("addrId").getAsString() : "";
                Map<String, Object> addr = s.addresses.get(addrId);
                if (addr == null || !me.equals(addr.get("userId"))) return error(MicroRoutes.ERR_REFUSED, "请选择收货地址");
                // One order per shop, as the server splits a cart.
                Map<String, Order> byShop = new LinkedHashMap<>();
                for (JsonElement e : body.getAsJsonObject().getAsJsonArray("cartIds")) {
                    CartLine l = s.carts.get(e.getAsString());
                    if (l == null || !l.userId.equals(me)) return error(MicroRoutes.ERR_NOT_FOUND, "购物车商品不存在");
                    Order o = byShop.computeIfAbsent(l.product.shopUserId, k -> new Order());
                    o.lines.add(l);
                    o.money = o.money.add(l.product.price.multiply(BigDecimal.valueOf(l.buyCount)));
                }
                List<String> numbers = new ArrayList<>();
                JsonArray remarks = body.getAsJsonObject().has("remarks") ? body.getAsJsonObject().getAsJsonArray("remarks") : new JsonArray();
                for (Map.Entry<String, Order> e : byShop.entrySet()) {
                    Order o = e.getValue();
                    o.address.putAll(addr);
                    for (CartLine l : o.lines) o.lineMoney.put(l.cartId, l.product.price.multiply(BigDecimal.valueOf(l.buyCount)));
                    o.log("提交订单");
                    o.remark = numbers.size() < remarks.size() ? remarks.get(numbers.size()).getAsString() : "";
                    o.orderNumber = "o" + s.ids.incrementAndGet();
                    o.userId = me;
                    o.shopUserId = e.getKey();
                    for (CartLine l : o.lines) s.carts.remove(l.cartId);
                    s.orders.put(o.orderNumber, o);
                    numbers.add(o.orderNumber);
                }
                Map<String, Object> d = new LinkedHashMap<>();
                d.put("orderCount", numbers.size());
                d.put("orderNumbers", numbers);
                return ok(d);
            }
        });
        signedIn(b, "POST", "Mall/Order/GetPayMoney", c -> {
            JsonElement body = c.json();
            String numbers = body == null ? "" : body.getAsJsonObject().get("orderNumbers").getAsString();
            BigDecimal total = BigDecimal.ZERO;
            for (Order o : orders(b, b.userId(c), numbers)) total = total.add(o.money);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("shouldMoney", total);
            d.put("orderNumbers", numbers);
            Map<String, Object> wallet = new LinkedHashMap<>();
            wallet.put("currencyId", PAY_COIN);
            wallet.put("currencyName", "余额");
            wallet.put("balance", MicroRoutes.balance(b, b.userId(c), PAY_COIN).toPlainString());
            d.put("wallet", wallet);
            return ok(d);
        });
        signedIn(b, "GET", "mall/order/IsPay", c -> {
            Order o = state(b).orders.get(c.param("orderNumber"));
            if (o == null) return error(MicroRoutes.ERR_NOT_FOUND, "订单不存在");
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("orderNumber", o.orderNumber);
            d.put("isPay", o.status != ORDER_UNPAID && o.status != ORDER_CANCELLED);
            return ok(d);
        });
        signedIn(b, "POST", "Mall/Order/BalancePayOrder", c -> {
            State s = state(b);
            String me = b.userId(c);
            synchronized (s) {
                List<Order> orders = orders(b, me, c.param("orderNumbers"));
                if (orders.isEmpty()) return error(MicroRoutes.ERR_NOT_FOUND, "订单不存在");
                for (Order o : orders) {
                    if (o.status != ORDER_UNPAID) return error(MicroRoutes.ERR_REFUSED, "订单状态已改变");
                }
                BigDecimal total = BigDecimal.ZERO;
                for (Order o : orders) total = total.add(o.money);
                Object refused = MicroRoutes.pay(b, me, c.param("password"), c.param("currencyId"), total, null);
                if (refused != null) return refused;
                for (Order o : orders) {
                    MicroRoutes.credit(b, o.shopUserId, c.param("currencyId"), o.money);
                    o.status = ORDER_WAIT_SHIP;
                    o.payTime = System.currentTimeMillis();
                    o.payCoin = c.param("currencyId");
                    o.log("买家付款");
                    for (CartLine l : o.lines) {
                        l.product.stock -= l.buyCount;
                        l.product.sales += l.buyCount;
                    }
                }
                return ok(null);
            }
        });
        signedIn(b, "POST", "mall/order/myorders", c -> {
            State s = state(b);
            String me = b.userId(c);
            String wanted = c.param("orderStatus");
            List<Object> list = new ArrayList<>();
            synchronized (s) {
                for (Order o : s.orders.values()) {
                    if (!o.userId.equals(me)) continue;
                    // The buyer's tabs: 1 unpaid, 2 to ship, 3 to receive, 4 to review, 5 after-sale (done and the refunds).
                    if (wanted != null && !wanted.isEmpty() && !"0".equals(wanted)
                            && !wanted.equals(String.valueOf(o.status > 100 ? ORDER_DONE : o.status))) continue;
                    list.add(orderMap(o, false));
                }
            }
            return ok(list);
        });
        signedIn(b, "POST", "mall/order/orderinfo", c -> {
            State s = state(b);
            synchronized (s) {
                Order o = s.orders.get(c.param("orderNumber"));
                if (o == null || !o.userId.equals(b.userId(c))) return error(MicroRoutes.ERR_NOT_FOUND, "订单不存在");
                return ok(orderMap(o, false));
            }
        });
        // A refund can be asked for a paid order not yet received, up to what was paid; the buyer
        // can withdraw it while it waits, which puts the order back where it was.
        signedIn(b, "POST", "mall/order/ApplyRefund", c -> {
            JsonElement body = c.json();
            if (body == null || !body.isJsonObject()) return error(MicroRoutes.ERR_REFUSED, "参数有误");
            String number = body.getAsJsonObject().has("orderNumber") ? body.getAsJsonObject().get("orderNumber").getAsString() : null;
            State s = state(b);
            synchronized (s) {
                Order o = number == null ? null : s.orders.get(number);
                if (o == null || !o.userId.equals(b.userId(c))) return error(MicroRoutes.ERR_NOT_FOUND, "订单不存在");
                if (o.status != ORDER_WAIT_SHIP && o.status != ORDER_WAIT_RECEIPT) return error(MicroRoutes.ERR_REFUSED, "订单状态不能退款");
                BigDecimal asked;
                try {
                    asked = new BigDecimal(body.getAsJsonObject().get("applyMoney").getAsString());
                } catch (RuntimeException e) {
                    return error(MicroRoutes.ERR_REFUSED, "退款金额有误");
                }
                if (asked.signum() <= 0 || asked.compareTo(o.money) > 0) return error(MicroRoutes.ERR_REFUSED, "退款金额有误");
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("refundNo", "r" + s.ids.incrementAndGet());
                r.put("applyMoney", asked);
                r.put("returnReason", body.getAsJsonObject().has("returnReason") ? body.getAsJsonObject().get("returnReason").getAsString() : "");
                r.put("before", o.status);
                r.put("applyTime", System.currentTimeMillis());
                r.put("applyTimeAt", time(System.currentTimeMillis()));
                o.refund = r;
                o.log("买家申请退款");
                o.status = ORDER_REFUND_WAITING;
                return ok(null);
            }
        });
        signedIn(b, "POST", "mall/order/RefundInfo", c -> {
            State s = state(b);
            synchronized (s) {
                Order o = s.orders.get(c.param("orderNumber"));
                if (o == null || !o.userId.equals(b.userId(c)) || o.refund == null) return error(MicroRoutes.ERR_NOT_FOUND, "退款不存在");
                return ok(refundMap(b, o, false));
            }
        });
        signedIn(b, "POST", "mall/order/CancelRefund", c -> {
            State s = state(b);
            synchronized (s) {
                for (Order o : s.orders.values()) {
                    if (o.refund == null || !o.refund.get("refundNo").equals(c.param("refundNo"))) continue;
                    if (!o.userId.equals(b.userId(c))) break;
                    if (o.status != ORDER_REFUND_WAITING) return error(MicroRoutes.ERR_REFUSED, "退款已处理");
                    o.status = (Integer) o.refund.get("before");
                    o.refund = null;
                    return ok(null);
                }
                return error(MicroRoutes.ERR_NOT_FOUND, "退款不存在");
            }
        });
        // The buyer cancels an unpaid order, or a paid one not yet shipped: its money goes back from the seller to the
        // buyer's balance and its goods back into stock.
        signedIn(b, "POST", "mall/order/cancelorder", c -> {
            State s = state(b);
            synchronized (s) {
                Order o = s.orders.get(c.param("orderNumber"));
                if (o == null || !o.userId.equals(b.userId(c))) return error(MicroRoutes.ERR_NOT_FOUND, "订单不存在");
                if (o.status != ORDER_UNPAID && o.status != ORDER_WAIT_SHIP) return error(MicroRoutes.ERR_REFUSED, "订单状态已改变");
                if (o.status == ORDER_WAIT_SHIP) {
                    if (!payBack(b, o, o.money)) return error(MicroRoutes.ERR_BALANCE, "余额不足");
                    for (CartLine l : o.lines) {
                        l.product.stock += l.buyCount;
                        l.product.sales -= l.buyCount;
                    }
                    o.log("买家取消订单，已退款");
                }
                o.status = ORDER_CANCELLED;
                return ok(null);
            }
        });
        // The buyer removes a cancelled or finished order from the lists.
        signedIn(b, "POST", "mall/order/deleteorder", c -> {
            State s = state(b);
            synchronized (s) {
                Order o = s.orders.get(c.param("orderNumber"));
                if (o == null || !o.userId.equals(b.userId(c))) return error(MicroRoutes.ERR_NOT_FOUND, "订单不存在");
                if (o.status != ORDER_CANCELLED && o.status != ORDER_DONE) return error(MicroRoutes.ERR_REFUSED, "订单不能删除");
                s.orders.remove(o.orderNumber);
                return ok(null);
            }
        });
        signedIn(b, "POST", "mall/order/confirmreceipt", c -> move(b, c, ORDER_WAIT_RECEIPT, ORDER_WAIT_COMMENT));
        // A received order's product gets the buyer's comment once; then the order is done.
        signedIn(b, "POST", "mall/order/SpuComment", c -> {
            JsonElement body = c.json();
            if (body == null || !body.isJsonObject()) return error(MicroRoutes.ERR_REFUSED, "参数有误");
            com.google.gson.JsonObject j = body.getAsJsonObject();
            State s = state(b);
            synchronized (s) {
                Order o = j.has("orderNumber") ? s.orders.get(j.get("orderNumber").getAsString()) : null;
                if (o == null || !o.userId.equals(b.userId(c))) return error(MicroRoutes.ERR_NOT_FOUND, "订单不存在");
                if (o.status != ORDER_WAIT_COMMENT) return error(MicroRoutes.ERR_REFUSED, "订单不能评价");
                CartLine line = null;
                for (CartLine l : o.lines) {
                    if (j.has("detailId") && l.cartId.equals(j.get("detailId").getAsString())) line = l;
                }
                if (line == null) return error(MicroRoutes.ERR_NOT_FOUND, "商品不存在");
                if (o.evaluated.contains(line.cartId)) return error(MicroRoutes.ERR_REFUSED, "已评价");
                boolean anonymous = j.has("isAnonymous") && j.get("isAnonymous").getAsBoolean();
                Map<String, Object> m = new LinkedHashMap<>();
                StartRoutes.User author = StartRoutes.state(b).users.get(o.userId);
                m.put("nickName", anonymous ? "匿名用户" : author == null ? "用户" + o.userId : author.nickname);
                m.put("headImgUrl", "");
                m.put("content", j.has("content") ? j.get("content").getAsString() : "");
                m.put("score", j.has("score") ? j.get("score").getAsString() : "5");
                m.put("createTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
                List<String> pictures = new ArrayList<>();
                if (j.has("imgUrls") && j.get("imgUrls").isJsonArray()) j.getAsJsonArray("imgUrls").forEach(e -> pictures.add(e.getAsString()));
                m.put("imgUrls", pictures);
                s.comments.computeIfAbsent(line.product.productId, k -> new ArrayList<>()).add(0, m);
                o.evaluated.add(line.cartId);
                // Done once each line has its comment.
                if (o.evaluated.size() == o.lines.size()) o.status = ORDER_DONE;
                return ok(null);
            }
        });

        // ------------------------------------------------------------------ seller
        signedIn(b, "POST", "mall/order/ShopOrders", c -> {
            State s = state(b);
            String me = b.userId(c);
            String wanted = c.param("orderStatus");
            List<Object> list = new ArrayList<>();
            synchronized (s) {
                for (Order o : s.orders.values()) {
                    if (!o.shopUserId.equals(me)) continue;
                    // The seller's tabs: 1 unpaid, 2 to ship, 3 shipped, 4 received, 5 after-sale.
                    int tab = o.status == ORDER_WAIT_COMMENT || o.status == ORDER_DONE ? 4 : o.status > 100 ? 5 : o.status;
                    if (wanted != null && !wanted.isEmpty() && !"0".equals(wanted)
                            && !wanted.equals(String.valueOf(tab))) continue;
                    list.add(orderMap(o, true));
                }
            }
            return ok(list);
        });
        // The seller ships a paid order; the buyer then waits for it.
        signedIn(b, "POST", "mall/order/deliver", c -> {
            State s = state(b);
            synchronized (s) {
                Order o = s.orders.get(c.param("orderNumber"));
                if (o == null || !o.shopUserId.equals(b.userId(c))) return error(MicroRoutes.ERR_NOT_FOUND, "订单不存在");
                if (o.status != ORDER_WAIT_SHIP) return error(MicroRoutes.ERR_REFUSED, "订单状态不能发货");
                o.status = ORDER_WAIT_RECEIPT;
                o.deliveryTime = System.currentTimeMillis();
                return ok(deliver(s, o, c, "卖家发货"));
            }
        });
        // The seller changes the delivery of a shipped order.
        signedIn(b, "POST", "mall/order/ModifyExpress", c -> {
            State s = state(b);
            synchronized (s) {
                Order o = s.orders.get(c.param("orderNumber"));
                if (o == null || !o.shopUserId.equals(b.userId(c))) return error(MicroRoutes.ERR_NOT_FOUND, "订单不存在");
                if (o.status != ORDER_WAIT_RECEIPT) return error(MicroRoutes.ERR_REFUSED, "订单状态不能修改物流");
                return ok(deliver(s, o, c, "卖家修改物流"));
            }
        });
        // The parcel's way, for the buyer or the seller: what happened to the order since it was shipped.
        signedIn(b, "POST", "mall/order/Logistics", c -> {
            State s = state(b);
            synchronized (s) {
                Order o = s.orders.get(c.param("orderNumber"));
                if (o == null || !(o.userId.equals(b.userId(c)) || o.shopUserId.equals(b.userId(c)))) return error(MicroRoutes.ERR_NOT_FOUND, "订单不存在");
                if (o.deliveryTime == 0) return error(MicroRoutes.ERR_REFUSED, "订单未发货");
                Map<String, Object> d = new LinkedHashMap<>();
                d.put("orderNumber", o.orderNumber);
                d.put("expressCompany", o.delivery.get("expressCompany"));
                d.put("expressNo", o.delivery.get("expressNumber"));
                d.put("stateDesc", o.status == ORDER_WAIT_RECEIPT ? "运输中" : "已签收");
                List<Object> traces = new ArrayList<>();
                boolean shipped = false;
                for (Map<String, Object> event : o.log) {
                    shipped |= "卖家发货".equals(event.get("desc"));
                    if (shipped) traces.add(0, Map.of("location", event.get("desc"), "time", event.get("time")));
                }
                d.put("traces", traces);
                return ok(d);
            }
        });
        signedIn(b, "POST", "mall/order/ShopOrderInfo", c -> {
            State s = state(b);
            synchronized (s) {
                Order o = s.orders.get(c.param("orderNumber"));
                if (o == null || !o.shopUserId.equals(b.userId(c))) return error(MicroRoutes.ERR_NOT_FOUND, "订单不存在");
                return ok(orderMap(o, true));
            }
        });
        // Before the buyer pays, the seller may change the freight or what a line costs.
        signedIn(b, "POST", "mall/order/modify_order_freight", c -> reprice(b, c, "freight", (o, money) -> o.freight = money, "卖家修改运费"));
        signedIn(b, "POST", "mall/order/modify_order_sku_price", c -> reprice(b, c, "spuMoney", (o, money) -> {
            for (CartLine l : o.lines) {
                if (l.product.skuId.equals(c.param("skuId"))) o.lineMoney.put(l.cartId, money);
            }
        }, "卖家修改价格"));
        // The seller's answer to a refund: agreed gives the money back from the seller to the buyer.
        signedIn(b, "POST", "mall/order/AuditRefundAgree", c -> audit(b, c, true));
        signedIn(b, "POST", "mall/order/AuditRefundRefuse", c -> audit(b, c, false));
        signedIn(b, "POST", "mall/order/RefundDetail", c -> {
            State s = state(b);
            synchronized (s) {
                Order o = s.orders.get(c.param("orderNumber"));
                if (o == null || !o.shopUserId.equals(b.userId(c)) || o.refund == null) return error(MicroRoutes.ERR_NOT_FOUND, "退款不存在");
                return ok(refundMap(b, o, true));
            }
        });
        // Opening a shop: the application waits until it is granted (state "open").
        signedIn(b, "GET", "mall/shop/IsOpenShop", c -> {
            Map<String, Object> shop = state(b).shops.get(b.userId(c));
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("usreId", b.userId(c));
            d.put("isOpenShop", shop != null && Boolean.TRUE.equals(shop.get("open")));
            d.put("hadApply", shop != null && !Boolean.TRUE.equals(shop.get("open")));
            return ok(d);
        });
        signedIn(b, "POST", "mall/shop/ApplyShop", c -> {
            JsonElement body = c.json();
            if (body == null || !body.isJsonObject()) return error(MicroRoutes.ERR_REFUSED, "参数有误");
            State s = state(b);
            synchronized (s) {
                Map<String, Object> old = s.shops.get(b.userId(c));
                if (old != null && Boolean.TRUE.equals(old.get("open"))) return error(MicroRoutes.ERR_REFUSED, "店铺已开通");
                JsonElement name = body.getAsJsonObject().get("shopName");
                if (name == null || name.isJsonNull() || name.getAsString().trim().isEmpty()) {
                    return error(MicroRoutes.ERR_REFUSED, "请填写店铺名称");
                }
                Map<String, Object> shop = new LinkedHashMap<>();
                for (Map.Entry<String, JsonElement> e : body.getAsJsonObject().entrySet()) {
                    shop.put(e.getKey(), e.getValue());
                }
                // The application's member number (thirdcode) is the shop's thirdCode.
                if (shop.containsKey("thirdcode")) shop.put("thirdCode", shop.remove("thirdcode"));
                // Reviewed at once, as a plain review would: a complete application opens the shop, another is refused with the reason.
                String reason = review(body.getAsJsonObject());
                shop.put("open", reason == null);
                if (reason != null) shop.put("refuseReason", reason);
                s.shops.put(b.userId(c), shop);
            }
            return ok(null);
        });
        // The caller's own shop, or with "shopId" the shop of that id ("shop" and its owner's id).
        Backend.Route shopInfo = c -> {
            String shopId = c.param("shopId");
            String owner = shopId == null ? b.userId(c) : shopId.replaceFirst("^shop", "");
            Map<String, Object> shop = state(b).shops.get(owner);
            if (shop == null && shopId != null) return error(MicroRoutes.ERR_NOT_FOUND, "店铺不存在");
            if (shop == null) {
                // One's own shop, never applied for: nothing but the state -1 that lets the user apply.
                shop = new LinkedHashMap<>();
                for (String key : List.of("shopName", "shopDesc", "logoUrl", "licenseImgUrl", "phone", "thirdCode", "address")) shop.put(key, "");
                shop.put("otherImgUrls", new ArrayList<>());
                shop.put("refuseReason", "");
            }
            Map<String, Object> d = new LinkedHashMap<>(shop);
            boolean open = Boolean.TRUE.equals(shop.get("open"));
            d.put("status", open ? 1 : shop.containsKey("refuseReason") ? -1 : 0);
            d.put("statusDesc", open ? "已开通" : shop.containsKey("refuseReason") ? (shop.containsKey("open") ? "未通过" : "未开店") : "审核中");
            d.put("lock", false);
            d.put("shopId", "shop" + owner);
            for (String level : List.of("province", "city", "district")) {
                Object code = shop.get(level + "Code");
                d.put(level, CoreRoutes.regionName(code instanceof JsonElement ? ((JsonElement) code).getAsString() : String.valueOf(code)));
            }
            d.put("customer", owner);
            synchronized (state(b)) {
                d.put("isFav", state(b).favShops.getOrDefault(b.userId(c), new ArrayList<>()).contains("shop" + owner));
            }
            d.remove("open");
            return ok(d);
        };
        signedIn(b, "GET", "mall/shop/ApplyShopInfo", shopInfo);
        signedIn(b, "GET", "mall/shop/ShopInfo", shopInfo);
        // A shop's products on sale, as the search pages them; following a shop.
        signedIn(b, "POST", "mall/shop/OnlineProducts", c -> ok(productPage(b, c)));
        signedIn(b, "POST", "mall/mine/FavShopAdd", c -> {
            State s = state(b);
            String shopId = c.param("shopId");
            synchronized (s) {
                if (shopId == null || !s.shops.containsKey(shopId.replaceFirst("^shop", ""))) return error(MicroRoutes.ERR_NOT_FOUND, "店铺不存在");
                List<String> mine = s.favShops.computeIfAbsent(b.userId(c), k -> new ArrayList<>());
                mine.remove(shopId);
                mine.add(0, shopId);
            }
            return ok(null);
        });
        signedIn(b, "POST", "mall/mine/FavShopDel", c -> {
            State s = state(b);
            synchronized (s) {
                s.favShops.getOrDefault(b.userId(c), new ArrayList<>()).remove(c.param("shopId"));
            }
            return ok(null);
        });
        signedIn(b, "GET", "mall/mine/FavShopList", c -> {
            State s = state(b);
            List<Object> list = new ArrayList<>();
            synchronized (s) {
                for (String shopId : s.favShops.getOrDefault(b.userId(c), new ArrayList<>())) {
                    Map<String, Object> shop = s.shops.get(shopId.replaceFirst("^shop", ""));
                    if (shop == null) continue;
                    Map<String, Object> d = new LinkedHashMap<>();
                    d.put("shopId", shopId);
                    d.put("shopName", shop.get("shopName"));
                    d.put("logoUrl", shop.getOrDefault("logoUrl", ""));
                    list.add(d);
                }
            }
            return ok(list);
        });
        signedIn(b, "GET", "mall/shop/GetSecuritys", c -> ok(new ArrayList<>(state(b).securities)));
        signedIn(b, "GET", "mall/shop/GetExpress", c -> ok(new ArrayList<>(state(b).expresses)));
        signedIn(b, "GET", "mall/shop/GetDeliveryTypes", c -> ok(new ArrayList<>(state(b).deliveryTypes)));
        // The seller's products: the edit form comes back as it was last sent, with the chosen guarantees.
        signedIn(b, "GET", "mall/shop/GetEditSpuInfo", c -> {
            State s = state(b);
            synchronized (s) {
                Product p = s.products.get(c.param("productId"));
                if (p == null || !p.shopUserId.equals(b.userId(c))) return error(MicroRoutes.ERR_NOT_FOUND, "商品不存在");
                JsonObject d = p.form == null ? new JsonObject() : p.form.deepCopy();
                d.addProperty("productId", p.productId);
                d.addProperty("title", p.title);
                d.addProperty("categoryId", p.categoryId);
                d.addProperty("markedPrice", p.markedPrice);
                if (p.form == null) {
                    JsonObject sku = new JsonObject();
                    sku.addProperty("specValue", "默认");
                    sku.addProperty("price", p.price);
                    sku.addProperty("stock", p.stock);
                    sku.addProperty("weight", 1);
                    JsonArray skus = new JsonArray();
                    skus.add(sku);
                    d.add("skus", skus);
                }
                List<String> ids = new ArrayList<>();
                if (d.has("securitys")) d.getAsJsonArray("securitys").forEach(e -> ids.add(e.getAsString()));
                List<Object> chosen = new ArrayList<>();
                for (Map<String, Object> security : s.securities) {
                    if (ids.contains(String.valueOf(security.get("securityId")))) {
                        Map<String, Object> m = new LinkedHashMap<>(security);
                        m.put("selected", true);
                        chosen.add(m);
                    }
                }
                d.add("securitys", Backend.GSON.toJsonTree(chosen));
                return ok(d);
            }
        });
        signedIn(b, "POST", "mall/shop/EditSpu", c -> {
            State s = state(b);
            synchronized (s) {
                JsonElement body = c.json();
                String id = body != null && body.isJsonObject() && body.getAsJsonObject().has("productId")
                        ? body.getAsJsonObject().get("productId").getAsString() : null;
                Product p = id == null ? null : s.products.get(id);
                if (p == null || !p.shopUserId.equals(b.userId(c))) return error(MicroRoutes.ERR_NOT_FOUND, "商品不存在");
                return fill(p, body.getAsJsonObject()) ? ok(null) : error(MicroRoutes.ERR_REFUSED, "请完善商品信息");
            }
        });
        signedIn(b, "POST", "mall/shop/Products", c -> {
            String wanted = c.param("spuStatus");
            List<Object> list = new ArrayList<>();
            for (Product p : state(b).products.values()) {
                if (!p.shopUserId.equals(b.userId(c))) continue;
                if (wanted != null && !wanted.isEmpty() && !"0".equals(wanted) && !wanted.equals(String.valueOf(p.status))) continue;
                Map<String, Object> d = productRow(p);
                d.put("status", p.status);
                d.put("statusDesc", p.status == 1 ? "出售中" : "已下架");
                d.put("showPrice", p.price.toPlainString());
                list.add(d);
            }
            return ok(list);
        });
        signedIn(b, "POST", "mall/shop/Offline", c -> shelve(b, c, 1, 2));
        signedIn(b, "POST", "mall/shop/Online", c -> shelve(b, c, 2, 1));
        signedIn(b, "POST", "mall/shop/DeleteSpu", c -> {
            Product p = state(b).products.get(c.param("productId"));
            if (p == null || !p.shopUserId.equals(b.userId(c))) return error(MicroRoutes.ERR_NOT_FOUND, "商品不存在");
            state(b).products.remove(p.productId);
            return ok(null);
        });
        // A new product goes on sale in the caller's shop, which must be open.
        signedIn(b, "POST", "mall/shop/ReleaseSpu", c -> {
            State s = state(b);
            synchronized (s) {
                Map<String, Object> shop = s.shops.get(b.userId(c));
                if (shop == null || !Boolean.TRUE.equals(shop.get("open"))) return error(MicroRoutes.ERR_REFUSED, "请先开通店铺");
                JsonElement body = c.json();
                Product p = new Product();
                if (body == null || !body.isJsonObject() || !fill(p, body.getAsJsonObject())) return error(MicroRoutes.ERR_REFUSED, "请完善商品信息");
                Product added = addProduct(b, b.userId(c), p.title, p.price.toPlainString(), p.stock);
                fill(added, body.getAsJsonObject());
                return ok(null);
            }
        });
    }

    /**
     * Takes the seller's form into the product (title, category, the lowest SKU price, the stock of
     * all SKUs, pictures); false, leaving the product as it was, when a title, category or SKU is missing.
     */
    private static boolean fill(Product p, JsonObject form) {
        BigDecimal price = null;
        BigDecimal marked;
        int stock = 0;
        try {
            for (JsonElement e : form.getAsJsonArray("skus")) {
                BigDecimal skuPrice = e.getAsJsonObject().get("price").getAsBigDecimal();
                int skuStock = e.getAsJsonObject().get("stock").getAsInt();
                if (skuPrice.signum() <= 0 || skuStock <= 0) return false;
                price = price == null || skuPrice.compareTo(price) < 0 ? skuPrice : price;
                stock += skuStock;
            }
            String text = form.has("markedPrice") && !form.get("markedPrice").isJsonNull() ? form.get("markedPrice").getAsString() : "";
            marked = text.isEmpty() ? price : new BigDecimal(text);
        } catch (RuntimeException e) {
            return false;
        }
        String title = form.has("title") ? form.get("title").getAsString().trim() : "";
        String category = form.has("categoryId") && !form.get("categoryId").isJsonNull() ? form.get("categoryId").getAsString() : "";
        if (price == null || title.isEmpty() || category.isEmpty()) return false;
        p.title = title;
        p.categoryId = category;
        p.price = price;
        p.markedPrice = marked;
        p.stock = stock;
        p.imgUrls.clear();
        if (form.has("imgUrls") && form.get("imgUrls").isJsonArray()) {
            for (JsonElement e : form.getAsJsonArray("imgUrls")) p.imgUrls.add(e.getAsString());
        }
        p.form = form;
        return true;
    }

    /**
     * An order as the buyer's (or, seller true, the shop's) lists and details read it: money,
     * state, address, payment, delivery, its lines and its log. The seller's states count apart:
     * 9 to ship, 2 shipped, 3 received; the refund states are the same for both.
     */
    private static Map<String, Object> orderMap(Order o, boolean seller) {
        boolean paid = o.status != ORDER_UNPAID && o.status != ORDER_CANCELLED;
        int status = !seller ? buyerStatus(o.status) : o.status == ORDER_WAIT_SHIP ? 9 : o.status == ORDER_WAIT_RECEIPT ? 2
                : o.status == ORDER_WAIT_COMMENT || o.status == ORDER_DONE ? 3 : o.status;
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("orderId", o.orderNumber);
        d.put("orderNumber", o.orderNumber);
        d.put("shopId", o.lines.isEmpty() ? "" : o.lines.get(0).product.shopId);
        d.put("userId", o.userId);
        d.put("sellerUserId", o.shopUserId);
        d.put("sellerPhone", "");
        d.put("spuMoney", o.money.subtract(o.freight));
        d.put("freight", o.freight);
        d.put("totalMoney", o.money);
        d.put("shouldMoney", o.money);
        d.put("payMoney", paid ? o.money : BigDecimal.ZERO);
        d.put("status", status);
        d.put("statusDesc", statusDesc(seller ? status : o.status, seller));
        d.put("contact", o.address.getOrDefault("consignee", ""));
        d.put("phone", o.address.getOrDefault("phone", ""));
        for (String key : List.of("province", "city", "district", "address")) d.put(key, o.address.getOrDefault(key, ""));
        d.put("remark", o.remark);
        d.put("createTime", o.createTime);
        d.put("createTimeAt", time(o.createTime));
        d.put("payWay", paid ? 1 : 0);
        d.put("payWayDesc", paid ? "余额支付" : "");
        d.put("payTime", o.payTime);
        d.put("payTimeAt", o.payTime == 0 ? "" : time(o.payTime));
        d.put("deliveryTime", o.deliveryTime);
        d.put("deliveryTimeAt", o.deliveryTime == 0 ? "" : time(o.deliveryTime));
        for (String key : List.of("deliveryCode", "deliveryName", "expressCode", "expressCompany", "expressNumber")) d.put(key, o.delivery.getOrDefault(key, ""));
        d.put("isEvaluate", o.evaluated.size() == o.lines.size());
        List<Object> details = new ArrayList<>();
        for (CartLine l : o.lines) {
            BigDecimal money = o.lineMoney.getOrDefault(l.cartId, l.product.price.multiply(BigDecimal.valueOf(l.buyCount)));
            Map<String, Object> line = new LinkedHashMap<>();
            line.put("detailId", l.cartId);
            line.put("orderNumber", o.orderNumber);
            line.put("spuID", l.product.productId);
            line.put("spuName", l.product.title);
            line.put("skuID", l.product.skuId);
            line.put("skuIDesc", "默认");
            line.put("imgID", l.product.imgUrls.isEmpty() ? "" : l.product.imgUrls.get(0));
            line.put("quantity", l.buyCount);
            line.put("price", l.product.price);
            line.put("grossWeight", 0);
            line.put("freight", BigDecimal.ZERO);
            line.put("spuMoney", money);
            line.put("totalMoney", money);
            line.put("shouldMoney", money);
            line.put("payMoney", paid ? money : BigDecimal.ZERO);
            line.put("isEvaluate", o.evaluated.contains(l.cartId));
            details.add(line);
        }
        d.put("details", details);
        d.put("operateLog", new ArrayList<>(o.log));
        return d;
    }

    /**
     * The refund of an order as the seller's refund detail (seller true) or the buyer's refund info reads it: the
     * refund asked, the other party (the buyer's nickname, or the shop's name), the state with its title, the lines.
     */
    private static Map<String, Object> refundMap(Backend b, Order o, boolean seller) {
        Map<String, Object> d = new LinkedHashMap<>(o.refund);
        d.remove("before");
        StartRoutes.User buyer = StartRoutes.state(b).users.get(o.userId);
        d.put("orderNumber", o.orderNumber);
        d.put("chatID", buyer == null ? "" : buyer.chatId);
        d.put("nickName", !seller ? (o.lines.isEmpty() ? "" : o.lines.get(0).product.shopName) : buyer == null ? "" : buyer.nickname);
        d.put("payMoney", o.money);
        d.put("payWay", 1);
        d.put("payWayDesc", "余额支付");
        d.put("status", o.status);
        d.put("statusDesc", statusDesc(o.status, true));
        d.put("statusTitle", statusDesc(o.status, true));
        d.put("statusTitleDesc", o.status == ORDER_REFUND_WAITING ? (seller ? "请处理买家的退款申请" : "等待卖家处理")
                : o.status == ORDER_REFUND_DONE ? (seller ? "退款已退回买家" : "退款已退回余额") : "卖家已拒绝退款");
        List<Object> details = new ArrayList<>();
        for (CartLine l : o.lines) {
            Map<String, Object> line = new LinkedHashMap<>();
            line.put("spuID", l.product.productId);
            line.put("spuName", l.product.title);
            line.put("skuID", l.product.skuId);
            line.put("skuIDesc", "默认");
            line.put("imgUrl", l.product.imgUrls.isEmpty() ? "" : l.product.imgUrls.get(0));
            line.put("quantity", l.buyCount);
            line.put("price", l.product.price);
            line.put("payMoney", o.lineMoney.get(l.cartId));
            line.put("refundMoney", o.refund.get("applyMoney"));
            details.add(line);
        }
        d.put("details", details);
        d.put("operateLog", new ArrayList<>(o.log));
        return d;
    }

    /** The buyer's states as his order lists read them: 4 to ship, 2 to receive, 3 to review; the others as kept. */
    static int buyerStatus(int status) {
        return status == ORDER_WAIT_SHIP ? 4 : status == ORDER_WAIT_RECEIPT ? 2 : status == ORDER_WAIT_COMMENT ? 3 : status;
    }

    private static String statusDesc(int status, boolean seller) {
        switch (status) {
            case ORDER_UNPAID: return "待付款";
            case ORDER_WAIT_SHIP: return seller ? "已发货" : "待发货";
            case ORDER_WAIT_RECEIPT: return seller ? "已收货" : "待收货";
            case ORDER_WAIT_COMMENT: return "待评价";
            case ORDER_DONE: return "已完成";
            case ORDER_CANCELLED: return "已取消";
            case 9: return "待发货";
            case ORDER_REFUND_WAITING: return "退款中";
            case ORDER_REFUND_DONE: return "退款完成";
            case ORDER_REFUND_REFUSED: return "退款失败";
            default: return "";
        }
    }

    static String time(long millis) {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(millis));
    }

    /** Why a shop application is refused, or null when it is complete: name, phone, region, address, description, licence. */
    private static String review(JsonObject form) {
        java.util.function.Function<String, String> text = key -> form.has(key) && !form.get(key).isJsonNull() ? form.get(key).getAsString().trim() : "";
        if (text.apply("shopName").length() < 2 || text.apply("shopName").length() > 16) return "店铺名称应在 2-16 字之间";
        if (!text.apply("phone").matches("1\\d{10}")) return "手机号码有误";
        for (String level : List.of("provinceCode", "cityCode", "districtCode")) {
            if (CoreRoutes.regionName(text.apply(level)).isEmpty()) return "所在地区有误";
        }
        if (text.apply("address").isEmpty()) return "请填写详细地址";
        if (text.apply("shopDesc").length() < 10 || text.apply("shopDesc").length() > 500) return "店铺简介应在 10-500 字之间";
        if (text.apply("licenseImgUrl").isEmpty()) return "请上传营业执照";
        return null;
    }

    /** A product as the lists show it (search, recommendations, browse history). */
    private static Map<String, Object> productRow(Product p) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("productId", p.productId);
        d.put("categoryId", p.categoryId);
        d.put("title", p.title);
        d.put("price", p.price);
        d.put("markedPrice", p.markedPrice);
        d.put("imgUrl", "");
        d.put("spuTags", new ArrayList<>());
        d.put("sales", p.sales);
        return d;
    }

    /** Up to ten products on sale, most sold first, leaving out those in the cart of cartUser (if not null). */
    private static List<Object> recommended(Backend b, String cartUser) {
        State s = state(b);
        List<Product> on = new ArrayList<>();
        synchronized (s) {
            for (Product p : s.products.values()) {
                if (p.status == 1 && s.carts.values().stream().noneMatch(l -> l.userId.equals(cartUser) && l.product == p)) on.add(p);
            }
        }
        on.sort((x, y) -> y.sales - x.sales);
        List<Object> out = new ArrayList<>();
        for (Product p : on.subList(0, Math.min(10, on.size()))) {
            Map<String, Object> row = productRow(p);
            row.put("lowestPrice", p.price);
            out.add(row);
        }
        return out;
    }

    /** A cart line as Carts and CartsGroupByShop answer it. */
    private static Map<String, Object> cartRow(CartLine l) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("cartId", l.cartId);
        d.put("productId", l.product.productId);
        d.put("title", l.product.title);
        d.put("price", l.product.price);
        d.put("buyCount", l.buyCount);
        d.put("stock", l.product.stock);
        d.put("stepNumber", 1);
        return d;
    }

    /** One page of the products whose title holds the keyword and that are in the category and the shop (when given). */
    private static List<Object> productPage(Backend b, Backend.Call c) {
        String keyword = c.param("keyword");
        String category = c.param("categoryId");
        String shop = c.param("shopId");
        int page = c.param("page") == null ? 1 : Integer.parseInt(c.param("page"));
        int size = c.param("pageSize") == null ? 10 : Integer.parseInt(c.param("pageSize"));
        List<Object> all = new ArrayList<>();
        for (Product p : state(b).products.values()) {
            if (p.status != 1) continue;
            if (keyword != null && !keyword.isEmpty() && !p.title.contains(keyword)) continue;
            if (category != null && !category.isEmpty() && !category.equals(p.categoryId)
                    && !within(state(b).categories, category, p.categoryId, false)) continue;
            if (shop != null && !shop.equals(p.shopId)) continue;
            all.add(productRow(p));
        }
        // Sorted by sales or price (sortName), 1 from the highest, 2 from the lowest.
        String sortName = c.param("sortName");
        if ("sales".equals(sortName) || "price".equals(sortName)) {
            java.util.Comparator<Object> order = java.util.Comparator.comparing(row -> new BigDecimal(String.valueOf(((Map<?, ?>) row).get(sortName))));
            all.sort("1".equals(c.param("sort")) ? order.reversed() : order);
        }
        int from = Math.min(Math.max(page - 1, 0) * size, all.size());
        return new ArrayList<>(all.subList(from, Math.min(from + size, all.size())));
    }

    /** Whether the category id lies under the wanted one in the tree (under: a parent met on the way down is the wanted one). */
    @SuppressWarnings("unchecked")
    private static boolean within(List<Map<String, Object>> tree, String wanted, String id, boolean under) {
        for (Map<String, Object> c : tree) {
            boolean here = under || wanted.equals(c.get("cid"));
            if (here && id.equals(c.get("cid"))) return true;
            if (within((List<Map<String, Object>>) c.get("children"), wanted, id, here)) return true;
        }
        return false;
    }

    /** Adds the products to the caller's favourites (each once); refuses a product that is not on sale. */
    private static Object favourite(Backend b, Backend.Call c, List<String> ids) {
        State s = state(b);
        synchronized (s) {
            for (String id : ids) {
                if (!s.products.containsKey(id)) return error(MicroRoutes.ERR_NOT_FOUND, "商品不存在");
            }
            List<String> mine = s.favourites.computeIfAbsent(b.userId(c), k -> new ArrayList<>());
            for (String id : ids) {
                mine.remove(id);
                mine.add(0, id);
            }
        }
        return ok(null);
    }

    /** Registers a route that answers only a signed-in user. */
    private static void signedIn(Backend b, String method, String path, Backend.Route route) {
        b.route(method, path, c -> b.userId(c) == null ? error(Backend.TOKEN_INVALID, "请先登录") : route.handle(c));
    }

    /** Moves the caller's product from one shelf state to the other; refuses a product in any other state. */
    private static Object shelve(Backend b, Backend.Call c, int from, int to) {
        State s = state(b);
        synchronized (s) {
            Product p = s.products.get(c.param("productId"));
            if (p == null || !p.shopUserId.equals(b.userId(c))) return error(MicroRoutes.ERR_NOT_FOUND, "商品不存在");
            if (p.status != from) return error(MicroRoutes.ERR_REFUSED, "商品状态已改变");
            p.status = to;
            return ok(null);
        }
    }

    /** Takes the delivery the seller picked into the order (and its log); answers the order. */
    private static Map<String, Object> deliver(State s, Order o, Backend.Call c, String event) {
        String company = c.param("expressCode");
        for (Map<String, Object> express : s.expresses) {
            if (String.valueOf(express.get("expressCode")).equals(company)) company = String.valueOf(express.get("expressNumber"));
        }
        String delivery = c.param("deliveryCode");
        for (Map<String, Object> type : s.deliveryTypes) {
            if (String.valueOf(type.get("deliveryCode")).equals(c.param("deliveryCode"))) delivery = String.valueOf(type.get("deliveryName"));
        }
        o.delivery.put("deliveryCode", c.param("deliveryCode"));
        o.delivery.put("deliveryName", delivery);
        o.delivery.put("expressCode", c.param("expressCode"));
        o.delivery.put("expressCompany", company);
        o.delivery.put("expressNumber", c.param("expressNumber"));
        o.log(event);
        return orderMap(o, true);
    }

    /** Sets a money of the seller's unpaid order from the request (freight or spuMoney) and totals it again. */
    private static Object reprice(Backend b, Backend.Call c, String param, java.util.function.BiConsumer<Order, BigDecimal> change, String event) {
        State s = state(b);
        synchronized (s) {
            Order o = s.orders.get(c.param("orderNumber"));
            if (o == null || !o.shopUserId.equals(b.userId(c))) return error(MicroRoutes.ERR_NOT_FOUND, "订单不存在");
            if (o.status != ORDER_UNPAID) return error(MicroRoutes.ERR_REFUSED, "订单已付款，不能改价");
            BigDecimal money;
            try {
                money = new BigDecimal(c.param(param));
            } catch (RuntimeException e) {
                return error(MicroRoutes.ERR_REFUSED, "金额有误");
            }
            if (money.signum() < 0) return error(MicroRoutes.ERR_REFUSED, "金额有误");
            change.accept(o, money);
            o.total();
            o.log(event);
            return ok(null);
        }
    }

    /** Money of the order goes from the seller back to the buyer; false, and nothing moves, when the seller has less. */
    private static boolean payBack(Backend b, Order o, BigDecimal money) {
        if (MicroRoutes.balance(b, o.shopUserId, o.payCoin).compareTo(money) < 0) return false;
        MicroRoutes.credit(b, o.shopUserId, o.payCoin, money.negate());
        MicroRoutes.credit(b, o.userId, o.payCoin, money);
        return true;
    }

    /** The seller agrees to (money back to the buyer) or refuses the refund waiting on his order. */
    private static Object audit(Backend b, Backend.Call c, boolean agree) {
        State s = state(b);
        synchronized (s) {
            for (Order o : s.orders.values()) {
                if (o.refund == null || !o.refund.get("refundNo").equals(c.param("refundNo"))) continue;
                if (!o.shopUserId.equals(b.userId(c))) break;
                if (o.status != ORDER_REFUND_WAITING) return error(MicroRoutes.ERR_REFUSED, "退款已处理");
                if (!agree && (c.param("refuseReason") == null || c.param("refuseReason").trim().isEmpty())) return error(MicroRoutes.ERR_REFUSED, "请填写拒绝原因");
                BigDecimal money = (BigDecimal) o.refund.get("applyMoney");
                if (agree) {
                    if (!payBack(b, o, money)) return error(MicroRoutes.ERR_BALANCE, "余额不足");
                    o.refund.put("returnMoney", money);
                    o.refund.put("returnTime", System.currentTimeMillis());
                    o.refund.put("returnTimeAt", time(System.currentTimeMillis()));
                } else {
                    o.refund.put("refuseReason", c.param("refuseReason"));
                    o.refund.put("refuseTime", System.currentTimeMillis());
                    o.refund.put("refuseTimeAt", time(System.currentTimeMillis()));
                }
                o.status = agree ? ORDER_REFUND_DONE : ORDER_REFUND_REFUSED;
                o.log(agree ? "卖家同意退款" : "卖家拒绝退款");
                return ok(null);
            }
            return error(MicroRoutes.ERR_NOT_FOUND, "退款不存在");
        }
    }

    /** Moves the caller's order from one state to the next; refuses an order in any other state. */
    private static Object move(Backend b, Backend.Call c, int from, int to) {
        State s = state(b);
        synchronized (s) {
            Order o = s.orders.get(c.param("orderNumber"));
            if (o == null || !o.userId.equals(b.userId(c))) return error(MicroRoutes.ERR_NOT_FOUND, "订单不存在");
            if (o.status != from) return error(MicroRoutes.ERR_REFUSED, "订单状态已改变");
            o.status = to;
            return ok(null);
        }
    }

    private static List<Order> orders(Backend b, String userId, String numbers) {
        List<Order> list = new ArrayList<>();
        if (numbers == null) return list;
        for (String n : numbers.split(",")) {
            Order o = state(b).orders.get(n.trim());
            if (o != null && o.userId.equals(userId)) list.add(o);
        }
        return list;
    }

    private static int skuCount(State s, String userId) {
        int n = 0;
        for (CartLine l : s.carts.values()) {
            if (l.userId.equals(userId)) n += l.buyCount;
        }
        return n;
    }
}
