// Stand-in for the app's backend: help centre, points mall and messages routes.
package stub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Help: "helpCategories" {code, name, icon}, "helpContents" {id, categoryCode, title, detail, top}.
 * Mall: "mallCategories" {id, name}, "products" {id, categoryId, name, score, money, goodsType ("1" = shipped
 * to an address), limitCount (0 = no limit), leftCount, saleAt, coverImageUrl, detailImageList, sold};
 * orders go to "mallOrders". Messages: "messages" {id, userId, messageTypeCode (Notify|Activies), title,
 * content, status (0 unread, 1 read), time, action}.
 */
final class HelpRoutes {

    private static final String TIME = "yyyy-MM-dd HH:mm:ss";

    private HelpRoutes() {
    }

    static void register(final StubServer s) {
        // the "guess you want to ask" list: contents marked top, each with its category's name
        s.post("ServiceCenter/TopList", false, c -> {
            JSONArray out = new JSONArray();
            for (Object o : s.list("helpContents")) {
                JSONObject h = (JSONObject) o;
                if (h.getBooleanValue("top")) {
                    JSONObject v = new JSONObject(true);
                    v.put("id", h.getString("id"));
                    v.put("title", h.getString("title"));
                    v.put("categoryCode", h.getString("categoryCode"));
                    JSONObject cat = s.find("helpCategories", "code", h.getString("categoryCode"));
                    v.put("categoryName", cat == null ? "" : cat.getString("name"));
                    out.add(v);
                }
            }
            return c.ok(out);
        });

        // categories of one content group; the app asks for "Help"
        s.post("Content/Category/List", false, c -> {
            JSONArray out = new JSONArray();
            for (Object o : s.list("helpCategories")) {
                JSONObject cat = (JSONObject) o;
                if (cat.getString("group").equals(c.text("code"))) {
                    JSONObject v = new JSONObject(true);
                    v.put("code", cat.getString("code"));
                    v.put("name", cat.getString("name"));
                    v.put("icon", cat.getString("icon"));
                    out.add(v);
                }
            }
            return c.ok(out);
        });

        s.post("Content/List", false, c -> {
            JSONArray mine = new JSONArray();
            for (Object o : s.list("helpContents")) {
                JSONObject h = (JSONObject) o;
                if (h.getString("categoryCode").equals(c.text("categoryCode"))) {
                    JSONObject v = new JSONObject(true);
                    v.put("id", h.getString("id"));
                    v.put("title", h.getString("title"));
                    mine.add(v);
                }
            }
            return c.ok(c.page(mine));
        });

        // a help article by id (its category code, when sent, must match), or a rule page by alias
        s.post("Content/Details", false, c -> {
            JSONObject r = new JSONObject(true);
            if (!c.text("id").isEmpty()) {
                JSONObject h = s.find("helpContents", "id", c.text("id"));
                if (h == null || !c.text("categoryCode").isEmpty() && !c.text("categoryCode").equals(h.getString("categoryCode"))) {
                    return c.fail("内容不存在");
                }
                r.put("title", h.getString("title"));
                r.put("detail", h.getString("detail"));
                return c.ok(r);
            }
            JSONObject p = s.table("pages").getJSONObject(c.text("alias"));
            if (p == null) {
                return c.fail("内容不存在");
            }
            StringBuilder html = new StringBuilder();
            for (String para : p.getString("text").split("\n")) {
                html.append("<p>").append(StubServer.escape(para)).append("</p>");
            }
            r.put("title", p.getString("title"));
            r.put("detail", html.toString());
            return c.ok(r);
        });

        s.post("Mall/ProductCategory", true, c -> c.ok(s.list("mallCategories")));

        s.post("Mall/ProductList", true, c -> {
            JSONArray mine = new JSONArray();
            for (Object o : s.list("products")) {
                JSONObject p = (JSONObject) o;
                if (p.getString("categoryId").equals(c.text("categoryId"))) {
                    mine.add(card(p));
                }
            }
            return c.ok(c.page(mine));
        });

        // most exchanged first; a plain list of one page
        s.post("Mall/HotExchange", true, c -> {
            JSONArray all = new JSONArray();
            for (Object o : s.list("products")) {
                all.add(o);
            }
            all.sort((a, b) -> ((JSONObject) b).getIntValue("sold") - ((JSONObject) a).getIntValue("sold"));
            JSONArray out = new JSONArray();
            for (Object o : c.page(all).getJSONArray("list")) {
                out.add(card((JSONObject) o));
            }
            return c.ok(out);
        });

        s.post("Mall/ProductDetails", true, c -> {
            JSONObject p = s.find("products", "id", c.text("id"));
            if (p == null) {
                return c.fail("商品不存在");
            }
            JSONObject v = card(p);
            v.put("goodsType", p.getString("goodsType"));
            v.put("limitCount", p.getString("limitCount"));
            v.put("detailImageList", p.getJSONArray("detailImageList"));
            return c.ok(v);
        });

        // points (and any cash part, from the balance) are taken and the stock goes down by the count
        s.post("Mall/Order/Add", true, c -> {
            JSONObject user = c.user();
            JSONObject p = s.find("products", "id", c.text("id"));
            if (p == null) {
                return c.fail("商品不存在");
            }
            int count;
            try {
                count = Integer.parseInt(c.text("count"));
            } catch (NumberFormatException e) {
                return c.fail("兑换数量不正确");
            }
            if (count <= 0) {
                return c.fail("兑换数量不正确");
            }
            if (countdown(p) > 0) {
                return c.fail("商品尚未开始兑换");
            }
            if (p.getIntValue("leftCount") < count) {
                return c.fail("商品库存不足");
            }
            int limit = p.getIntValue("limitCount");
            if (limit > 0 && bought(s, user, p) + count > limit) {
                return c.fail("每人限兑" + limit + "件");
            }
            JSONObject address = null;
            String goodsType = p.getString("goodsType");
            if (goodsType == null || goodsType.isEmpty() || "1".equals(goodsType)) {
                address = s.find("addresses", "id", c.text("addressId"));
                if (address == null || !user.getString("id").equals(address.getString("userId"))) {
                    return c.fail("请选择收货地址");
                }
            }
            int points = p.getIntValue("score") * count;
            if (user.getIntValue("points") < points) {
                return c.fail("积分不足，当前积分" + user.getIntValue("points"));
            }
            BigDecimal money = new BigDecimal(p.getString("money")).multiply(new BigDecimal(count));
            BigDecimal balance = new BigDecimal(user.getString("balance"));
            if (balance.compareTo(money) < 0) {
                return c.fail("余额不足");
            }
            user.put("points", user.getIntValue("points") - points);
            user.put("balance", balance.subtract(money).setScale(2).toPlainString());
            p.put("leftCount", p.getIntValue("leftCount") - count);
            p.put("sold", p.getIntValue("sold") + count);
            JSONObject order = new JSONObject(true);
            order.put("id", s.nextId("mo"));
            order.put("orderNo", "MO" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + order.getString("id").substring(2));
            order.put("userId", user.getString("id"));
            order.put("productId", p.getString("id"));
            order.put("productName", p.getString("name"));
            order.put("coverImageUrl", p.getString("coverImageUrl"));
            order.put("count", String.valueOf(count));
            order.put("score", String.valueOf(points));
            order.put("money", money.toPlainString());
            order.put("addressId", address == null ? "" : address.getString("id"));
            order.put("createTime", new SimpleDateFormat(TIME).format(new Date()));
            order.put("statusName", address == null ? "已完成" : "待发货");
            s.list("mallOrders").add(order);
            return c.ok("兑换成功", order.getString("id"));
        });

        // the user's exchanges, newest first
        s.post("Mall/Order/List", true, c -> {
            JSONArray mine = new JSONArray();
            for (Object o : s.list("mallOrders")) {
                JSONObject order = (JSONObject) o;
                if (c.user().getString("id").equals(order.getString("userId"))) {
                    mine.add(0, order);
                }
            }
            return c.ok(c.page(mine));
        });

        // one channel of the user's messages, newest first
        s.post("Message/List", true, c -> {
            JSONArray mine = new JSONArray();
            for (Object o : s.list("messages")) {
                JSONObject m = (JSONObject) o;
                if (c.user().getString("id").equals(m.getString("userId"))
                        && m.getString("messageTypeCode").equals(c.text("messageTypeCode"))) {
                    mine.add(m);
                }
            }
            mine.sort((a, b) -> ((JSONObject) b).getString("time").compareTo(((JSONObject) a).getString("time")));
            return c.ok(c.page(mine));
        });

        // marks the listed messages read; an empty list marks all of the user's messages read
        s.post("Message/SetRead", true, c -> {
            JSONArray ids = c.body().getJSONArray("ids");
            for (Object o : s.list("messages")) {
                JSONObject m = (JSONObject) o;
                if (c.user().getString("id").equals(m.getString("userId"))
                        && (ids == null || ids.isEmpty() || ids.contains(m.getString("id")))) {
                    m.put("status", 1);
                }
            }
            return c.ok(null);
        });

        // deletes the user's messages
        s.post("Message/Clear", true, c -> {
            s.list("messages").removeIf(o -> c.user().getString("id").equals(((JSONObject) o).getString("userId")));
            return c.ok(null);
        });
    }

    /** A product as the lists show it. */
    private static JSONObject card(JSONObject p) throws ParseException {
        JSONObject v = new JSONObject(true);
        v.put("id", p.getString("id"));
        v.put("name", p.getString("name"));
        v.put("score", p.getString("score"));
        v.put("money", p.getString("money"));
        v.put("coverImageUrl", p.getString("coverImageUrl"));
        v.put("leftCount", p.getString("leftCount"));
        v.put("countdown", String.valueOf(countdown(p)));
        return v;
    }

    /** Seconds until the product can be exchanged, 0 once its saleAt has passed. */
    private static long countdown(JSONObject p) throws ParseException {
        long left = new SimpleDateFormat(TIME).parse(p.getString("saleAt")).getTime() - System.currentTimeMillis();
        return left > 0 ? (left + 999) / 1000 : 0;
    }

    /** How many of this product the user has exchanged so far. */
    private static int bought(StubServer s, JSONObject user, JSONObject p) {
        int n = 0;
        for (Object o : s.list("mallOrders")) {
            JSONObject order = (JSONObject) o;
            if (user.getString("id").equals(order.getString("userId")) && p.getString("id").equals(order.getString("productId"))) {
                n += order.getIntValue("count");
            }
        }
        return n;
    }
}
