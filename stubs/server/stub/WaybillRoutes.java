// Stand-in for the app's backend: waybills routes (my waybills by stage and counts, order detail, transport
// agreement signing, confirm, oil-card opening, loading photos, arrival, freight received, shipping list, order
// start and update, waybill params, payment detail).
package stub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A driver's waybills are the seed's "waybillOrders" plus HomeRoutes' "goods" taken by paying the deposit
 * (driverId set, subStatus 200). Goods still open (subStatus 100) and assigned to the driver (assignedDriverId)
 * are the "assigned" stage. The stage (mainStatus) follows subStatus: 200 waiting for the order to be started,
 * 300 waiting for the driver's confirm -> 2 signing; 400 confirmed, 401 loaded, 402 loading confirmed, 500 arrived,
 * 600 freight paid -> 3 in transit; 700 -> 4 finished. The stand-in shipper confirms the receipt and pays the
 * freight as soon as the driver reports arrival. Orders of waybillInfoType "1" need photos for loading and arrival
 * and a signed transport agreement before the confirm; with oilCardPayment the driver's oil card must be open at
 * the order's company (user.oilCompanies).
 */
final class WaybillRoutes {

    private WaybillRoutes() {
    }

    static void register(final StubServer s) {
        s.post("Waybill/Order/Stat", true, c -> {
            JSONObject u = c.user();
            int signing = 0;
            int inTransit = 0;
            for (JSONObject o : orders(s, u)) {
                String stage = mainStatus(o);
                signing += "2".equals(stage) ? 1 : 0;
                inTransit += "3".equals(stage) ? 1 : 0;
            }
            JSONObject v = new JSONObject(true);
            v.put("assigned", String.valueOf(assigned(s, u).size()));
            v.put("signing", String.valueOf(signing));
            v.put("inTransit", String.valueOf(inTransit));
            return c.ok(v);
        });

        s.post("Waybill/Order/Assigned/List", true, c -> {
            JSONArray out = new JSONArray();
            for (JSONObject g : assigned(s, c.user())) {
                out.add(listItem(g));
            }
            return c.ok(c.page(out));
        });

        // the driver's waybills of one stage (mainStatus), newest first
        s.post("Waybill/Order/Driver/List", true, c -> {
            JSONArray out = new JSONArray();
            List<JSONObject> mine = orders(s, c.user());
            for (int i = mine.size() - 1; i >= 0; i--) {
                if (c.text("mainStatus").equals(mainStatus(mine.get(i)))) {
                    out.add(listItem(mine.get(i)));
                }
            }
            return c.ok(c.page(out));
        });

        s.post("Waybill/Order/Driver/Details", true, c -> {
            JSONObject o = order(s, c.user(), c.text("id"));
            return o == null ? c.fail("运单不存在") : c.ok(detail(o, c.user()));
        });

        s.post("TransportAgreement/CheckSign", true, c -> {
            JSONObject o = order(s, c.user(), c.text("waybillId"));
            return o == null ? c.fail("运单不存在") : c.ok(String.valueOf(o.getBooleanValue("agreementSigned")));
        });

        // the entrust agreement page; with a waybill not yet signed it carries the sign form
        s.get("h5/agreement/transport", false, c -> {
            JSONObject page = s.table("pages").getJSONObject("agreement/transport");
            StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                    .append(StubServer.escape(page.getString("title"))).append("</title></head><body><h1>")
                    .append(StubServer.escape(page.getString("title"))).append("</h1>");
            for (String para : page.getString("text").split("\n")) {
                html.append("<p>").append(StubServer.escape(para)).append("</p>");
            }
            JSONObject o = order(s, queryUser(s, c), c.query("waybillId"));
            if (o != null && !o.getBooleanValue("agreementSigned") && !"1".equals(c.query("isSignAgreement"))) {
                html.append("<form method=\"post\" action=\"/h5/agreement/transport/sign?waybillId=")
                        .append(StubServer.escape(c.query("waybillId"))).append("&amp;Authorization=")
                        .append(StubServer.escape(c.query("Authorization"))).append("\"><button>同意并签署</button></form>");
            }
            html.append("</body></html>");
            return c.raw(200, "text/html; charset=utf-8", html.toString().getBytes("UTF-8"));
        });

        s.post("h5/agreement/transport/sign", false, c -> {
            JSONObject o = order(s, queryUser(s, c), c.query("waybillId"));
            if (o == null) {
                return c.raw(404, "text/html; charset=utf-8", "<p>运单不存在</p>".getBytes("UTF-8"));
            }
            o.put("agreementSigned", true);
            o.put("driverSignedTime", now());
            return c.raw(200, "text/html; charset=utf-8", "<p>签署成功</p>".getBytes("UTF-8"));
        });

        s.post("Waybill/Order/Confirm", true, c -> {
            JSONObject u = c.user();
            JSONObject o = order(s, u, c.text("waybillId"));
            if (o == null) {
                return c.fail("运单不存在");
            }
            if (!"300".equals(o.getString("subStatus")) || "1".equals(o.getString("cancelStatus"))) {
                return c.fail("运单状态已变更，请刷新后重试");
            }
            if (!c.text("updateTime").equals(o.getString("updateTime") == null ? "" : o.getString("updateTime"))) {
                return c.fail("运单信息已更新，请刷新后重试");
            }
            if ("1".equals(type(o)) && !o.getBooleanValue("agreementSigned")) {
                return c.fail("请先签署委托车辆运输协议");
            }
            if (o.getBooleanValue("oilCardPayment") && !oilCompanies(u).contains(o.getString("yybCompanyId"))) {
                return c.fail("油卡未开通，请先开通" + o.getString("oilCardType") + "油卡");
            }
            o.put("driverSignedTime", now());
            return c.ok("确认成功", move(o, "400"));
        });

        // opens the driver's oil card at a company (the id given), or at the platform when none is given
        s.post("UserOil/Open", true, c -> {
            JSONArray companies = oilCompanies(c.user());
            String company = c.text("id");
            if (!companies.contains(company)) {
                companies.add(company);
            }
            return c.ok("开通成功", null);
        });

        s.post("Waybill/Order/Package", true, c -> {
            JSONObject o = order(s, c.user(), c.text("waybillId"));
            if (o == null) {
                return c.fail("运单不存在");
            }
            if (!"400".equals(o.getString("subStatus"))) {
                return c.fail("运单状态已变更，请刷新后重试");
            }
            JSONArray images = images(c);
            if ("1".equals(type(o)) && images.isEmpty()) {
                return c.fail("请上传装车照片");
            }
            attach(o, "LoadingImage", "货物装车拍照", images);
            return c.ok("上传成功", move(o, "401"));
        });

        s.post("Waybill/Order/Arrive", true, c -> {
            JSONObject o = order(s, c.user(), c.text("waybillId"));
            if (o == null) {
                return c.fail("运单不存在");
            }
            String sub = o.getString("subStatus");
            if ("1".equals(type(o)) && "400".equals(sub)) {
                return c.fail("请先上传装车照片");
            }
            if (!"400".equals(sub) && !"401".equals(sub) && !"402".equals(sub)) {
                return c.fail("运单状态已变更，请刷新后重试");
            }
            JSONArray images = images(c);
            if ("1".equals(type(o)) && images.isEmpty()) {
                return c.fail("请上传回单照片");
            }
            attach(o, "ArrivalReceiptImage", "到达回单拍照", images);
            o.put("arriveTime", now());
            // the stand-in shipper confirms the receipt and pays the freight at once
            o.put("actualFreight", o.getString("goodsFreight"));
            o.put("payTime", now());
            return c.ok("确认成功", move(o, "600"));
        });

        s.post("Waybill/Order/ConfirmMoney", true, c -> {
            JSONObject o = order(s, c.user(), c.text("id"));
            if (o == null) {
                return c.fail("运单不存在");
            }
            if (!"600".equals(o.getString("subStatus"))) {
                return c.fail("运单状态已变更，请刷新后重试");
            }
            o.put("finishTime", now());
            return c.ok("确认成功", move(o, "700"));
        });

        s.post("ShippingOrder/Detail", true, c -> {
            JSONObject o = order(s, c.user(), c.text("waybillId"));
            if (o == null) {
                return c.fail("运单不存在");
            }
            JSONObject list = o.getJSONObject("shippingOrder");
            if (list == null) {
                return c.fail("暂无货物交运清单");
            }
            JSONObject v = new JSONObject(true);
            v.put("waybillNo", o.getString("waybillNo"));
            v.putAll(list);
            JSONObject u = c.user();
            v.put("driverName", u.getString("trueName"));
            v.put("driverTelephone", u.getString("mobile"));
            v.put("carLicenseNumber", plate(u));
            v.put("carLength", o.getString("carLength"));
            v.put("carModel", o.getString("carModel"));
            return c.ok(v);
        });

        // the owner-driver starts an order waiting to be started (200): it then waits for the driver's confirm
        s.post("Waybill/Order/Start", true, c -> {
            JSONObject o = order(s, c.user(), c.text("id"));
            if (o == null) {
                return c.fail("运单不存在");
            }
            if (!"200".equals(o.getString("subStatus"))) {
                return c.fail("运单状态已变更，请刷新后重试");
            }
            edit(o, c.body());
            return c.ok("发布成功", move(o, "300"));
        });

        s.post("Waybill/Order/Update", true, c -> {
            JSONObject o = order(s, c.user(), c.text("id"));
            if (o == null) {
                return c.fail("运单不存在");
            }
            if ("4".equals(mainStatus(o))) {
                return c.fail("运单已完结");
            }
            edit(o, c.body());
            o.put("updateTime", now());
            return c.ok("修改成功", null);
        });

        // the user's own values of one param type (e.g. "4" pay types) after the platform's
        s.post("Waybill/Param/List", true, c -> {
            JSONArray out = new JSONArray();
            for (Object o : s.list("waybillParams")) {
                JSONObject p = (JSONObject) o;
                String owner = p.getString("userId");
                if (c.text("paramType").equals(p.getString("paramType"))
                        && (owner == null || owner.equals(c.user().getString("id")))) {
                    JSONObject v = new JSONObject(true);
                    v.put("paramId", p.getIntValue("paramId"));
                    v.put("paramValue", p.getString("paramValue"));
                    out.add(v);
                }
            }
            return c.ok(c.page(out));
        });

        s.post("Waybill/Param/Add", true, c -> {
            String value = c.text("paramValue");
            if (value.isEmpty()) {
                return c.fail("请输入内容");
            }
            int id = 1;
            for (Object o : s.list("waybillParams")) {
                id = Math.max(id, ((JSONObject) o).getIntValue("paramId") + 1);
            }
            JSONObject p = new JSONObject(true);
            p.put("paramId", id);
            p.put("paramType", c.text("paramType"));
            p.put("paramValue", value);
            p.put("userId", c.user().getString("id"));
            s.list("waybillParams").add(p);
            return c.ok("添加成功", null);
        });

        s.post("Waybill/Param/Delete", true, c -> {
            for (Object o : s.list("waybillParams")) {
                JSONObject p = (JSONObject) o;
                if (c.text("id").equals(p.getString("paramId")) && c.user().getString("id").equals(p.getString("userId"))) {
                    s.list("waybillParams").remove(p);
                    return c.ok("删除成功", null);
                }
            }
            return c.fail("只能删除自己添加的内容");
        });

        // freight and oil-card payments the driver received, newest first
        s.post("Waybill/Order/PayDetail", true, c -> {
            JSONArray out = new JSONArray();
            List<JSONObject> mine = orders(s, c.user());
            for (int i = mine.size() - 1; i >= 0; i--) {
                JSONObject o = mine.get(i);
                if (o.getString("payTime") != null && !o.getString("payTime").isEmpty()) {
                    out.add(payment(o, "运费", o.getString("actualFreight"), o.getString("payTime")));
                }
                if (o.getString("oilCardPayTime") != null && !o.getString("oilCardPayTime").isEmpty()) {
                    out.add(payment(o, "油卡", o.getString("oilCardFreight"), o.getString("oilCardPayTime")));
                }
            }
            return c.ok(c.page(out));
        });
    }

    /** The driver's waybills: seeded orders and goods taken by paying the deposit, in store order. */
    private static List<JSONObject> orders(StubServer s, JSONObject user) {
        List<JSONObject> out = new ArrayList<>();
        for (String list : new String[]{"waybillOrders", "goods"}) {
            for (Object o : s.list(list)) {
                JSONObject g = (JSONObject) o;
                if (user.getString("id").equals(g.getString("driverId")) && !"100".equals(g.getString("subStatus"))) {
                    out.add(g);
                }
            }
        }
        return out;
    }

    private static JSONObject order(StubServer s, JSONObject user, String id) {
        if (user == null) {
            return null;
        }
        for (JSONObject o : orders(s, user)) {
            if (o.getString("id").equals(id)) {
                return o;
            }
        }
        return null;
    }

    private static List<JSONObject> assigned(StubServer s, JSONObject user) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : s.list("goods")) {
            JSONObject g = (JSONObject) o;
            if (user.getString("id").equals(g.getString("assignedDriverId")) && "100".equals(g.getString("subStatus"))
                    && "1".equals(g.getString("onlineStatus")) && !"1".equals(g.getString("isDeleted"))) {
                out.add(g);
            }
        }
        return out;
    }

    /** The user of the page's "Authorization=Bearer<token>" query parameter. */
    private static JSONObject queryUser(StubServer s, StubServer.Call c) {
        String auth = c.query("Authorization");
        return auth == null ? null : s.userByToken(auth.startsWith("Bearer") ? auth.substring(6).trim() : auth);
    }

    static String mainStatus(JSONObject o) {
        int sub = o.getIntValue("subStatus");
        return sub <= 100 ? "1" : sub <= 300 ? "2" : sub < 700 ? "3" : "4";
    }

    private static String type(JSONObject o) {
        String t = o.getString("waybillInfoType");
        return t == null ? "0" : t;
    }

    /** Sets the new status and a new updateTime; the answer's data is the new subStatus. */
    private static String move(JSONObject o, String subStatus) {
        o.put("subStatus", subStatus);
        o.put("updateTime", now());
        return subStatus;
    }

    private static JSONArray images(StubServer.Call c) {
        JSONArray images = c.body().getJSONArray("imageList");
        return images == null ? new JSONArray() : images;
    }

    /** Adds the photos to the order's attachment of this doc type. */
    private static void attach(JSONObject o, String docType, String name, JSONArray images) {
        if (images.isEmpty()) {
            return;
        }
        JSONArray attachments = o.getJSONArray("attachmentList");
        if (attachments == null) {
            attachments = new JSONArray();
            o.put("attachmentList", attachments);
        }
        for (Object a : attachments) {
            JSONObject doc = (JSONObject) a;
            if (docType.equals(doc.getString("docType"))) {
                doc.getJSONArray("docUrlList").addAll(images);
                return;
            }
        }
        JSONObject doc = new JSONObject(true);
        doc.put("docType", docType);
        doc.put("docTypeName", name);
        doc.put("docUrlList", new JSONArray(new ArrayList<Object>(images)));
        attachments.add(doc);
    }

    private static void edit(JSONObject o, JSONObject body) {
        for (String k : new String[]{"loadingAddress", "loadingTime", "unloadingAddress", "unloadingTime", "consigneeName",
                "consigneeTelephone", "goodsFreight", "payType", "shipperDeposit", "otherDeal"}) {
            if (body.getString(k) != null) {
                o.put(k, body.getString(k));
            }
        }
    }

    private static JSONArray oilCompanies(JSONObject user) {
        JSONArray companies = user.getJSONArray("oilCompanies");
        if (companies == null) {
            companies = new JSONArray();
            user.put("oilCompanies", companies);
        }
        return companies;
    }

    private static String plate(JSONObject user) {
        JSONObject auth = user.getJSONObject("auth");
        return auth == null ? "" : auth.getString("carLicenseNumber");
    }

    private static void putArea(JSONObject v, String prefix, JSONObject area) {
        v.put(prefix + "Province", area.getString("province"));
        v.put(prefix + "City", area.getString("city"));
        v.put(prefix + "District", area.getString("district"));
    }

    /** A row as WaybillListBean.WaybillBean reads it. */
    private static JSONObject listItem(JSONObject o) {
        JSONObject v = new JSONObject(true);
        v.put("id", o.getString("id"));
        putArea(v, "from", o.getJSONObject("fromArea"));
        putArea(v, "target", o.getJSONObject("targetArea"));
        v.put("fromPlace", v.getString("fromCity") + v.getString("fromDistrict"));
        v.put("targetPlace", v.getString("targetCity") + v.getString("targetDistrict"));
        for (String k : new String[]{"waybillNo", "carLength", "carModel", "goodsType", "goodsName", "goodsWeight", "goodsVolume",
                "shipperUserId", "shipperName", "shipperTelephone", "shipperImageUrl", "refreshTime", "createTime", "updateTime",
                "subStatus", "backgroundIcon", "backgroundColor", "oilIcon"}) {
            v.put(k, o.getString(k));
        }
        v.put("waybillInfoType", type(o));
        v.put("assignedToDriver", o.getString("assignedDriverId") == null ? "0" : "1");
        v.put("isAllocate", o.getIntValue("isAllocate"));
        return v;
    }

    /** The order as WaybillDetail reads it, with the driver's own name, phone, face and plate. */
    private static JSONObject detail(JSONObject o, JSONObject user) {
        JSONObject v = new JSONObject(true);
        for (String k : o.keySet()) {
            if (!k.endsWith("Area") && !k.equals("shippingOrder") && !k.equals("agreementSigned")) {
                v.put(k, o.get(k));
            }
        }
        putArea(v, "from", o.getJSONObject("fromArea"));
        putArea(v, "target", o.getJSONObject("targetArea"));
        v.put("waybillInfoType", type(o));
        v.put("mainStatus", mainStatus(o));
        if (!v.containsKey("cancelStatus")) {
            v.put("cancelStatus", "0");
        }
        if (!v.containsKey("attachmentList")) {
            v.put("attachmentList", new JSONArray());
        }
        v.put("driverUserId", user.getString("id"));
        v.put("driverName", user.getString("trueName"));
        v.put("driverTelephone", user.getString("mobile"));
        v.put("driverImageUrl", user.getString("headImageUrl"));
        v.put("carLicenseNumber", plate(user));
        return v;
    }

    private static JSONObject payment(JSONObject o, String type, String money, String time) {
        JSONObject v = new JSONObject(true);
        v.put("waybillId", o.getString("id"));
        v.put("waybillNo", o.getString("waybillNo"));
        v.put("headImageUrl", o.getString("shipperImageUrl"));
        v.put("payType", type);
        v.put("money", money);
        v.put("payTime", time);
        return v;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
