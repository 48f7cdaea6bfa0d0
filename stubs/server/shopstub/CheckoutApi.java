// Part of the shop server's stand-in (see ShopServer): baskets, delivery times, coupons, payment and the bank gateway,
// orders and invoices, returns, debt and refunds, inbox, chat and the about/contact pages, on the state in Shop.db.
package shopstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class CheckoutApi {

    private static final String GRAM = "گرم";
    private static final String[] ORDER_STATUS = {"", "ثبت شده", "در حال آماده‌سازی", "ارسال شده", "تحویل شده", "لغو شده"};
    private static final String[] ORDER_STATUS_EN = {"", "registered", "preparing", "sent", "delivered", "cancelled"};
    private static final String[] ORDER_COLOR = {"#9e9e9e", "#ff9800", "#2196f3", "#3f51b5", "#4caf50", "#f44336"};
    private static final String[] RETURN_STATUS = {"", "ثبت شده", "دریافت شده", "لغو شده"};
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy/MM/dd");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm");
    private static final String PAID = "appscheme://shop.example/apiv2/succesfulpayment";
    private static final String UNPAID = "appscheme://shop.example/apiv2/unsuccesfulpayment";

    /** A refusal the app shows: the body code it branches on and the message. */
    private static final class Refusal extends Exception {
        final int code;

        Refusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** What a checkout of the member's current basket comes to. */
    private static final class Calc {
        final List<JsonObject[]> items = new ArrayList<>(); // {basket row, product}
        long gross, net, delivery, coupon, credit, creditAvailable, payable;
        JsonObject address, slot, couponRow;
        int timeId;
    }

    private CheckoutApi() {
    }

    static void register(ShopServer s) {
        Shop shop = s.shop;

        // ---- baskets
        on(s, "addToCart", r -> {
            JsonObject q = params(r);
            JsonObject byMobile = q.has("customerId") ? null : shop.find("users", "mobile", str(q, "mobile"));
            int cid = byMobile != null ? num(byMobile, "id") : member(q);
            String dev = str(q, "deviceId");
            if (cid > 0 && user(shop, cid) == null) throw new Refusal(404, "کاربر یافت نشد؛ ابتدا وارد حساب کاربری خود شوید.");
            JsonObject p = product(shop, str(q, "slug"));
            JsonObject row = null;
            for (JsonObject b : basket(shop, cid, dev, 1, null)) {
                if (str(b, "slug").equals(str(p, "slug"))) row = b;
            }
            double qty = dec(q, "qty");
            double target = round3(flag(q, "directAdd") ? qty : (row == null ? 0 : dec(row, "qty")) + qty);
            if (target <= 0) {
                if (row != null) shop.list("baskets").remove(row);
                return shop.ok(r, null);
            }
            Refusal bad = problem(p, target);
            if (bad != null) throw bad;
            if (row == null) {
                row = new JsonObject();
                int id = Math.max(shop.nextId("baskets", "id"), num(shop.db, "lastBasketId") + 1);
                shop.db.addProperty("lastBasketId", id);
                row.addProperty("id", id);
                row.addProperty("customerId", cid);
                row.addProperty("deviceId", dev);
                row.addProperty("appId", str(p, "appId"));
                row.addProperty("slug", str(p, "slug"));
                row.addProperty("basketType", 1);
                row.addProperty("price", num(p, "salePrice"));
                shop.list("baskets").add(row);
            }
            row.addProperty("qty", target);
            return shop.ok(r, null);
        });
        on(s, "basketSetValidater", r -> {
            JsonObject q = params(r);
            JsonObject p = product(shop, str(q, "slug"));
            double qty = round3(dec(q, "qty"));
            List<Double> near = suggestions(p, qty);
            if (near.isEmpty()) throw new Refusal(400, "«" + str(p, "name") + "» موجود نیست.");
            Refusal bad = problem(p, qty);
            JsonObject res = new JsonObject();
            res.addProperty("isCorrect", bad == null);
            res.addProperty("message", bad == null ? "" : bad.getMessage() + " یکی از مقادیر زیر را انتخاب کنید.");
            JsonArray options = new JsonArray();
            for (double v : bad == null ? List.of(qty) : near) {
                JsonObject o = new JsonObject();
                o.addProperty("selectView", qtyText(p, v));
                o.addProperty("selectOptions", gram(p) ? String.format(java.util.Locale.ROOT, "%.3f", v) : plain(v));
                options.add(o);
            }
            res.add("selectOptions", options);
            return shop.ok(r, res);
        });
        on(s, "basketProducts", r -> {
            JsonObject q = params(r);
            return shop.ok(r, slugCounts(shop, member(q), str(q, "deviceId")));
        });
        on(s, "countRowBasket", r -> {
            JsonObject q = params(r);
            int type = num(q, "basketType") == 2 ? 2 : 1;
            return shop.ok(r, basket(shop, member(q), str(q, "deviceId"), type, str(q, "appId")).size());
        });
        on(s, "insertGuestBasketToOnlineBasket", r -> {
            JsonObject q = params(r);
            JsonObject u = member(q) > 0 ? needMember(shop, q) : shop.find("users", "mobile", str(q, "mobile"));
            if (u == null) throw new Refusal(404, "کاربر یافت نشد.");
            int cid = num(u, "id");
            for (int type = 1; type <= 2; type++) {
                for (JsonObject g : basket(shop, 0, str(q, "deviceId"), type, null)) {
                    JsonObject mine = null;
                    for (JsonObject b : basket(shop, cid, "", type, null)) {
                        if (str(b, "slug").equals(str(g, "slug"))) mine = b;
                    }
                    if (mine == null) {
                        g.addProperty("customerId", cid);
                    } else {
                        mine.addProperty("qty", round3(dec(mine, "qty") + dec(g, "qty")));
                        shop.list("baskets").remove(g);
                    }
                }
            }
            return shop.ok(r, slugCounts(shop, cid, ""));
        });
        on(s, "basket", r -> basketReply(shop, r, member(params(r))));
        on(s, "guestBasket", r -> basketReply(shop, r, 0));
        on(s, "deleteFromCart", r -> deleteRows(shop, r, member(params(r))));
        on(s, "deleteFromGuestBasket", r -> deleteRows(shop, r, 0));
        on(s, "basketModify", r -> {
            JsonObject q = params(r);
            int cid = member(q);
            String dev = str(q, "deviceId");
            int type = num(q, "basketType") == 2 ? 2 : 1;
            int moved = 0;
            for (JsonElement e : arr(q, "rows")) {
                JsonObject row = shop.find("baskets", "id", num(e.getAsJsonObject(), "rowId"));
                if (row == null || !owns(row, cid, dev)) continue;
                moved++;
                JsonObject there = null;
                for (JsonObject b : basket(shop, cid, dev, type, null)) {
                    if (b != row && str(b, "slug").equals(str(row, "slug"))) there = b;
                }
                if (there != null) {
                    there.addProperty("qty", round3(dec(there, "qty") + dec(row, "qty")));
                    shop.list("baskets").remove(row);
                } else {
                    row.addProperty("basketType", type);
                }
            }
            if (moved == 0) throw new Refusal(404, "کالای انتخاب شده در سبد خرید نیست.");
            return shop.ok(r, null);
        });

        // ---- delivery, coupon, payment, order
        on(s, "deliveryTime", r -> {
            JsonObject q = params(r);
            JsonObject d = shop.db.getAsJsonObject("delivery");
            JsonObject address = shop.find("addresses", "addressId", num(q, "addressID"));
            JsonObject city = shop.find("cities", "id", address != null ? num(address, "cityId") : num(q, "cityID"));
            JsonObject res = new JsonObject();
            res.addProperty("freeOrderMessage", str(d, "freeOrderMessage"));
            res.addProperty("freeOrderMessage2", str(d, "freeOrderMessage2"));
            res.addProperty("deliverImageHelper", "");
            res.addProperty("orderDeliveryCost", num(d, "postCost"));
            res.addProperty("quickDeliveryCost", num(d, "quickDeliveryCost"));
            res.addProperty("quickDelivery", flag(d, "quickDelivery"));
            if (city != null && flag(city, "byPost")) {
                res.add("delivery", new JsonArray());
                return with(shop.fail(r, 250, str(d, "postMessage")), res);
            }
            long free = lng(d, "freeAbove");
            JsonArray days = days(shop, free > 0 && lng(q, "basketPrice") >= free);
            if (days.size() == 0) return shop.fail(r, 404, str(d, "noTimeMessage"));
            res.add("delivery", days);
            return shop.ok(r, res);
        });
        on(s, "checkDiscountCode", r -> {
            JsonObject q = params(r);
            JsonObject u = needMember(shop, q);
            JsonObject c = null;
            for (JsonObject o : all(shop, "coupons")) {
                if (num(o, "customerId") == num(u, "id") && str(o, "code").equalsIgnoreCase(str(q, "code").trim())) c = o;
            }
            if (c == null) throw new Refusal(404, "کد تخفیف وارد شده معتبر نیست.");
            long amount = lng(q, "amountPrice");
            usable(c, amount);
            JsonObject res = new JsonObject();
            res.addProperty("id", num(c, "id"));
            res.addProperty("cost", Math.min(lng(c, "amount"), amount));
            return shop.ok(r, res);
        });
        on(s, "pardakht", r -> {
            JsonObject q = params(r);
            JsonObject u = needMember(shop, q);
            Calc c = calc(shop, q, u, false);
            JsonObject res = new JsonObject();
            res.add("pardakhtType", shop.list("payTypes").deepCopy());
            JsonArray details = new JsonArray();
            details.add(detail("مبلغ کالاها", money(c.net, false), "#424242"));
            details.add(detail("هزینه ارسال", c.delivery == 0 ? "رایگان" : money(c.delivery, false), "#424242"));
            if (c.coupon > 0) details.add(detail("کد تخفیف", money(c.coupon, false), "#e53935"));
            if (c.credit > 0) details.add(detail("استفاده از اعتبار", money(c.credit, false), "#e53935"));
            details.add(detail("مبلغ قابل پرداخت", money(c.payable, false), "#43a047"));
            res.add("pardakhtDetail", details);
            long credit = lng(u, "credit");
            JsonObject pc = new JsonObject();
            pc.addProperty("showCredit", credit > 0);
            pc.addProperty("availableChooseCredit", c.creditAvailable > 0);
            pc.addProperty("creditAmount", flag(q, "isCredit") ? c.credit : c.creditAvailable);
            pc.addProperty("creditTitle", "استفاده از اعتبار حساب (" + money(credit, false) + ")");
            pc.addProperty("creditErrorMessage", "اعتبار شما برای این خرید قابل استفاده نیست.");
            JsonArray ids = new JsonArray();
            if (credit > 0) {
                JsonObject id = new JsonObject();
                id.addProperty("creditId", num(u, "id"));
                id.addProperty("availableCredit", money(credit, false));
                ids.add(id);
            }
            pc.add("creditIds", ids);
            res.add("pardakhtCredit", pc);
            return shop.ok(r, res);
        });
        on(s, "messageAboutAmount", r -> shop.ok(r, str(texts(shop), "amountMessage")));
        on(s, "insertOrder", r -> {
            JsonObject q = params(r);
            JsonObject u = needMember(shop, q);
            String pid = str(q, "paymentId");
            JsonObject order;
            if (!pid.isEmpty() && !pid.equals("0")) {
                order = shop.find("orders", "paymentId", pid);
                if (order == null || num(order, "customerId") != num(u, "id")) {
                    throw new Refusal(402, "پرداخت این سفارش تایید نشده است.");
                }
            } else {
                int type = num(q, "paymentType");
                if (shop.find("payTypes", "id", type) == null) throw new Refusal(400, "روش پرداخت انتخاب شده معتبر نیست.");
                if (type == 2) throw new Refusal(400, "پرداخت آنلاین از راه درگاه بانک انجام می‌شود.");
                order = placeOrder(shop, q, u, type, "0", false);
            }
            JsonObject res = new JsonObject();
            res.addProperty("orderID", num(order, "orderId"));
            return message(shop.ok(r, res), "سفارش شما با شماره " + num(order, "orderId") + " ثبت شد.");
        });
        on(s, "dargahWithInsertOrder", r -> {
            JsonObject q = params(r);
            JsonObject u = needMember(shop, q);
            Calc c = calc(shop, q, u, true);
            if (c.payable <= 0) throw new Refusal(400, "مبلغی برای پرداخت آنلاین نمانده است؛ پرداخت در محل را انتخاب کنید.");
            String pid = str(q, "paymentId").isEmpty() ? String.valueOf(System.currentTimeMillis()) : str(q, "paymentId");
            if (shop.find("payments", "paymentId", pid) != null) throw new Refusal(400, "این شناسه پرداخت قبلا استفاده شده است.");
            JsonObject pay = new JsonObject();
            pay.addProperty("paymentId", pid);
            pay.addProperty("customerId", num(u, "id"));
            pay.addProperty("amount", c.payable);
            pay.addProperty("status", "pending");
            pay.addProperty("stockLocked", true); // open until paid or stockUnlock; the stand-in reserves no stock
            pay.addProperty("date", LocalDateTime.now().format(DAY) + " " + LocalDateTime.now().format(TIME));
            pay.add("params", q);
            shop.list("payments").add(pay);
            return shop.ok(r, s.url() + "gateway/" + pid);
        });
        // Settles a pending payment as soon as this page is requested, on the shop.gatewayPaid
        // setting alone: with it set, the order is placed and the payment marked paid, otherwise
        // the payment is left failed and the app is sent to the unpaid address. No card form is
        // shown, unlike a bank payment gateway, which takes the payer's card details before
        // sending them back to the shop.
        s.route("/gateway/*", false, r -> {
            JsonObject pay = shop.find("payments", "paymentId", r.path.substring(r.path.lastIndexOf('/') + 1));
            String back = UNPAID;
            if (pay != null && "pending".equals(str(pay, "status"))) {
                pay.addProperty("status", "failed");
                if (shop.gatewayPaid) {
                    try {
                        JsonObject q = pay.getAsJsonObject("params");
                        placeOrder(shop, q, user(shop, num(pay, "customerId")), 2, str(pay, "paymentId"), true);
                        pay.addProperty("status", "paid");
                        pay.addProperty("stockLocked", false);
                    } catch (Refusal e) {
                        pay.addProperty("error", e.getMessage());
                    }
                }
            }
            if (pay != null && "paid".equals(str(pay, "status"))) back = PAID;
            String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta http-equiv=\"refresh\" content=\"0;url=" + back
                    + "\"><title>Bank gateway</title></head><body><p>" + (back.equals(PAID) ? "پرداخت انجام شد." : "پرداخت انجام نشد.")
                    + "</p><a href=\"" + back + "\">بازگشت به فروشگاه</a><script>location.replace('" + back + "')</script></body></html>";
            return new ShopServer.Reply(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        });
        on(s, "stockUnlock", r -> {
            JsonObject u = needMember(shop, params(r));
            for (JsonObject pay : all(shop, "payments")) {
                if (num(pay, "customerId") != num(u, "id") || !flag(pay, "stockLocked")) continue;
                pay.addProperty("stockLocked", false);
                if ("pending".equals(str(pay, "status"))) pay.addProperty("status", "cancelled");
            }
            return shop.ok(r, null);
        });

        // ---- orders
        on(s, "customerOrdersV3", r -> {
            JsonObject u = needMember(shop, params(r));
            JsonArray out = new JsonArray();
            for (JsonObject o : orders(shop, num(u, "id"))) {
                int st = num(o, "status");
                JsonObject n = new JsonObject();
                n.addProperty("orderId", num(o, "orderId"));
                n.addProperty("status", st);
                n.addProperty("allStatus", 4);
                n.addProperty("progressBarColor", ORDER_COLOR[st]);
                n.addProperty("progressVisible", st != 5);
                n.addProperty("tabId", st == 5 ? 3 : st == 4 ? 2 : 1);
                JsonArray detail = new JsonArray();
                detail.add(detail("شماره سفارش", String.valueOf(num(o, "orderId")), null));
                detail.add(detail("تاریخ ثبت", str(o, "date") + " " + str(o, "time"), null));
                detail.add(detail("زمان تحویل", deliveryText(o), null));
                detail.add(detail("مبلغ", money(lng(o, "payable"), false), null));
                detail.add(detail("وضعیت", ORDER_STATUS[st], null));
                n.add("detail", detail);
                out.add(n);
            }
            return shop.ok(r, out);
        });
        on(s, "cancelFactor", r -> {
            JsonObject q = params(r);
            JsonObject u = needMember(shop, q);
            JsonObject o = order(shop, u, num(q, "orderId"));
            if (num(o, "status") > 1) throw new Refusal(400, "سفارش " + num(o, "orderId") + " در حال پردازش است و دیگر لغو نمی‌شود.");
            o.addProperty("status", 5);
            o.addProperty("cancelReason", str(q, "userName"));
            for (JsonElement e : arr(o, "rows")) {
                JsonObject row = e.getAsJsonObject();
                JsonObject p = shop.find("products", "slug", str(row, "slug"));
                if (p != null) p.addProperty("stock", round3(dec(p, "stock") + dec(row, "qty")));
            }
            JsonObject c = shop.find("coupons", "id", num(o, "couponId"));
            if (c != null) c.addProperty("used", false);
            u.addProperty("credit", lng(u, "credit") + lng(o, "creditAmount"));
            return message(shop.ok(r, null), "سفارش " + num(o, "orderId") + " لغو شد.");
        });
        on(s, "customerOrderDetailV3", r -> {
            JsonObject q = params(r);
            return shop.ok(r, orderDetail(shop, order(shop, needMember(shop, q), num(q, "orderId"))));
        });
        on(s, "downloadFactor", r -> {
            JsonObject q = params(r);
            JsonObject u = user(shop, member(q));
            JsonObject o = shop.find("orders", "orderId", num(q, "factorID"));
            if (u == null || o == null || num(o, "customerId") != num(u, "id")) {
                return ShopServer.json(404, shop.fail(r, 404, "فاکتور یافت نشد."));
            }
            return new ShopServer.Reply(200, "application/pdf", invoice(o));
        });

        // ---- returns
        on(s, "deliveryTimeForReturnProduct", r -> {
            JsonObject q = params(r);
            JsonObject o = order(shop, needMember(shop, q), num(q, "orderId"));
            if (!returnable(shop, o)) throw new Refusal(400, "این سفارش قابل مرجوع کردن نیست.");
            JsonObject d = shop.db.getAsJsonObject("delivery");
            JsonObject address = shop.find("addresses", "addressId", num(o, "addressId"));
            JsonObject city = shop.find("cities", "id", num(o, "cityId"));
            boolean post = city != null && flag(city, "byPost");
            JsonObject res = new JsonObject();
            res.add("delivery", post ? new JsonArray() : days(shop, false));
            res.addProperty("orderDeliveryCost", num(d, post ? "postCost" : "returnCost"));
            res.addProperty("postal", post);
            res.addProperty("quickDeliveryCost", 0);
            res.addProperty("deliverImageHelper", "");
            res.addProperty("quickDelivery", false);
            res.addProperty("freeOrderMessage", "");
            res.addProperty("freeOrderMessage2", "");
            res.addProperty("addressId", num(o, "addressId"));
            res.addProperty("addressTitle", address == null ? "" : str(address, "addressName"));
            res.addProperty("addressText", address == null ? str(o, "addressText") : str(address, "addressText"));
            res.addProperty("address", str(o, "addressText"));
            res.addProperty("postalCode", "");
            res.addProperty("postDescription", str(d, "postDescription"));
            res.addProperty("cityId", num(o, "cityId"));
            return shop.ok(r, res);
        });
        on(s, "returnProduct", r -> {
            JsonObject q = params(r);
            JsonObject u = needMember(shop, q);
            JsonObject o = order(shop, u, num(q, "orderId"));
            if (num(o, "status") != 4) throw new Refusal(400, "تنها سفارش تحویل شده مرجوع می‌شود.");
            JsonArray rows = new JsonArray();
            for (JsonElement e : arr(q, "productsDetail")) {
                JsonObject pd = e.getAsJsonObject();
                double qty = round3(dec(pd, "qty"));
                if (qty <= 0) continue;
                JsonObject row = orderRow(o, num(pd, "id"));
                if (row == null) throw new Refusal(404, "کالای انتخاب شده در این سفارش نیست.");
                if (qty > leftToReturn(shop, o, row) + 1e-9) {
                    throw new Refusal(400, "مقدار مرجوعی «" + str(row, "name") + "» بیشتر از مقدار خریداری شده است.");
                }
                JsonObject rr = new JsonObject();
                rr.addProperty("rowId", num(row, "id"));
                rr.addProperty("qty", qty);
                rr.addProperty("reason", str(pd, "returnReason"));
                rows.add(rr);
            }
            if (rows.size() == 0) throw new Refusal(400, "هیچ کالایی برای مرجوعی انتخاب نشده است.");
            JsonObject ret = new JsonObject();
            int id = shop.nextId("returns", "id");
            ret.addProperty("id", id);
            ret.addProperty("customerId", num(u, "id"));
            ret.addProperty("orderId", num(o, "orderId"));
            ret.addProperty("status", 1);
            ret.addProperty("date", LocalDateTime.now().format(DAY) + " " + LocalDateTime.now().format(TIME));
            ret.addProperty("postal", flag(q, "postal"));
            ret.addProperty("deliveryTimeId", num(q, "deliveryTimeId"));
            if (!flag(q, "postal")) {
                JsonObject sl = slot(shop, num(q, "deliveryTimeId"));
                if (sl == null || left(shop, sl) <= 0) throw new Refusal(215, str(shop.db.getAsJsonObject("delivery"), "closeMsg"));
                ret.addProperty("deliveryDate", str(sl, "date"));
                ret.addProperty("deliveryStart", str(sl, "startTime"));
                ret.addProperty("deliveryEnd", str(sl, "endTime"));
            }
            ret.addProperty("deliveryCost", Math.max(0, num(q, "deliveryCost")));
            JsonObject a = shop.find("addresses", "addressId", num(q, "addressID"));
            ret.addProperty("addressText", a != null && num(a, "customerId") == num(u, "id") ? str(a, "addressText") : str(o, "addressText"));
            ret.add("rows", rows);
            shop.list("returns").add(ret);
            return message(shop.ok(r, orderDetail(shop, o)), "درخواست مرجوعی شما با شماره " + id + " ثبت شد.");
        });
        on(s, "retOrderList", r -> {
            JsonObject u = needMember(shop, params(r));
            JsonArray out = new JsonArray();
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject ret : all(shop, "returns")) {
                if (num(ret, "customerId") == num(u, "id")) mine.add(0, ret);
            }
            for (JsonObject ret : mine) {
                JsonObject n = new JsonObject();
                n.addProperty("id", num(ret, "id"));
                n.addProperty("orderDate", str(ret, "date"));
                n.addProperty("deliveryDateTime", deliveryText(ret));
                n.addProperty("address", str(ret, "addressText"));
                n.addProperty("statusTitle", RETURN_STATUS[num(ret, "status")]);
                n.addProperty("cancelStatus", num(ret, "status") == 1);
                out.add(n);
            }
            return shop.ok(r, out);
        });
        on(s, "cancelRetOrder", r -> {
            JsonObject q = params(r);
            JsonObject ret = returnOf(shop, needMember(shop, q), num(q, "retOrderId"));
            if (num(ret, "status") != 1) throw new Refusal(400, "این درخواست مرجوعی دیگر لغو نمی‌شود.");
            ret.addProperty("status", 3);
            return message(shop.ok(r, returnDetail(shop, ret)), "درخواست مرجوعی " + num(ret, "id") + " لغو شد.");
        });
        on(s, "retOrderDetail", r -> {
            JsonObject q = params(r);
            return shop.ok(r, returnDetail(shop, returnOf(shop, needMember(shop, q), num(q, "orderId"))));
        });
        on(s, "boughtProductLists", r -> {
            JsonObject u = needMember(shop, params(r));
            JsonArray out = new JsonArray();
            List<String> seen = new ArrayList<>();
            for (JsonObject o : orders(shop, num(u, "id"))) {
                if (num(o, "status") != 4) continue;
                for (JsonElement e : arr(o, "rows")) {
                    JsonObject p = shop.find("products", "slug", str(e.getAsJsonObject(), "slug"));
                    if (p == null || seen.contains(str(p, "slug"))) continue;
                    seen.add(str(p, "slug"));
                    out.add(productCard(shop, p));
                }
            }
            return shop.ok(r, out);
        });

        // ---- account: debt, refunds, coupons, share, messages, chat, support, about
        on(s, "customerBedehi", r -> shop.ok(r, debtReply(shop, needMember(shop, params(r)))));
        on(s, "refundBedBesRequest", r -> {
            JsonObject q = params(r);
            JsonObject u = needMember(shop, q);
            long balance = debt(shop, num(u, "id"), null);
            if (balance >= 0) throw new Refusal(400, "حساب شما بستانکار نیست.");
            if (str(q, "cardNumber").replaceAll("[^0-9]", "").length() != 16) throw new Refusal(400, "شماره کارت صحیح نیست.");
            long asked = lng(q, "bestankati");
            JsonObject f = new JsonObject();
            f.addProperty("id", shop.nextId("refunds", "id"));
            f.addProperty("customerId", num(u, "id"));
            f.addProperty("cardNumber", str(q, "cardNumber"));
            f.addProperty("amount", asked > 0 ? Math.min(asked, -balance) : -balance);
            f.addProperty("requestDate", LocalDateTime.now().format(DAY));
            f.addProperty("requestTime", LocalDateTime.now().format(TIME));
            f.addProperty("status", "در انتظار بررسی");
            shop.list("refunds").add(f);
            return message(shop.ok(r, debtReply(shop, u)), "درخواست بازگشت وجه شما با شماره " + num(f, "id") + " ثبت شد.");
        });
        on(s, "refundBedBesRequestList", r -> {
            JsonObject u = needMember(shop, params(r));
            JsonArray out = new JsonArray();
            List<JsonObject> refunds = all(shop, "refunds");
            java.util.Collections.reverse(refunds);
            for (JsonObject f : refunds) {
                if (num(f, "customerId") != num(u, "id")) continue;
                JsonObject n = new JsonObject();
                n.addProperty("id", num(f, "id"));
                n.addProperty("cardNumber", str(f, "cardNumber"));
                n.addProperty("requestDate", str(f, "requestDate"));
                n.addProperty("requestTime", str(f, "requestTime"));
                n.addProperty("amount", money(lng(f, "amount"), false));
                n.addProperty("statusText", str(f, "status"));
                out.add(n);
            }
            return shop.ok(r, out);
        });
        on(s, "userDiscountCodes", r -> {
            JsonObject u = needMember(shop, params(r));
            JsonArray out = new JsonArray();
            for (JsonObject c : all(shop, "coupons")) {
                if (num(c, "customerId") != num(u, "id") || flag(c, "used")) continue;
                JsonObject n = new JsonObject();
                n.addProperty("id", num(c, "id"));
                n.addProperty("code", str(c, "code"));
                n.addProperty("amount", money(lng(c, "amount"), false));
                n.addProperty("expireDate", str(c, "expireDate") + (expired(c) ? " (منقضی شده)" : ""));
                n.addProperty("selected", false);
                out.add(n);
            }
            return shop.ok(r, out);
        });
        on(s, "textForMergeDiscountCodes", r -> shop.ok(r, str(texts(shop), "mergeText")));
        on(s, "mergeDiscountCodes", r -> {
            JsonObject q = params(r);
            JsonObject u = needMember(shop, q);
            List<JsonObject> picked = new ArrayList<>();
            for (JsonElement e : arr(q, "codeList")) {
                JsonObject c = shop.find("coupons", "id", e.getAsInt());
                if (c == null || num(c, "customerId") != num(u, "id")) throw new Refusal(404, "کد تخفیف انتخاب شده یافت نشد.");
                if (!picked.contains(c)) picked.add(c);
            }
            if (picked.size() < 2) throw new Refusal(400, "برای ادغام دست کم دو کد تخفیف انتخاب کنید.");
            long sum = 0;
            String expire = "";
            for (JsonObject c : picked) {
                usable(c, Long.MAX_VALUE);
                sum += lng(c, "amount");
                if (str(c, "expireDate").compareTo(expire) > 0) expire = str(c, "expireDate");
            }
            JsonObject merged = new JsonObject();
            int id = shop.nextId("coupons", "id");
            merged.addProperty("id", id);
            merged.addProperty("customerId", num(u, "id"));
            merged.addProperty("code", "MRG" + id);
            merged.addProperty("amount", sum);
            merged.addProperty("minAmount", 0);
            merged.addProperty("expireDate", expire);
            merged.addProperty("used", false);
            for (JsonObject c : picked) {
                c.addProperty("used", true);
                c.addProperty("mergedInto", id);
            }
            shop.list("coupons").add(merged);
            return message(shop.ok(r, null), "کدهای تخفیف در کد MRG" + id + " به مبلغ " + money(sum, false) + " ادغام شدند.");
        });
        on(s, "shareTextForUsers", r -> {
            JsonObject q = params(r);
            JsonObject u = user(shop, member(q));
            String code = u != null ? str(u, "mobile") : str(q, "mobile");
            return shop.ok(r, str(texts(shop), "shareText").replace("{code}", code.equals("0") ? "" : code));
        });
        on(s, "unreadMessages", r -> {
            JsonObject q = params(r);
            int n = 0;
            for (JsonObject c : all(shop, "chats")) {
                if (owns(c, member(q), str(q, "deviceId")) && !"customer".equals(str(c, "senderType")) && !flag(c, "read")) n++;
            }
            return shop.ok(r, n);
        });
        on(s, "adminMessages", r -> {
            JsonObject q = params(r);
            String who = reader(q);
            JsonArray list = new JsonArray();
            int unread = 0;
            List<JsonObject> messages = all(shop, "adminMessages");
            java.util.Collections.reverse(messages);
            for (JsonObject m : messages) {
                if (num(m, "customerId") != 0 && num(m, "customerId") != member(q)) continue;
                boolean read = arr(m, "readBy").contains(new com.google.gson.JsonPrimitive(who));
                if (!read) unread++;
                JsonObject n = new JsonObject();
                n.addProperty("id", num(m, "id"));
                n.addProperty("messageTitle", str(m, "title"));
                n.addProperty("messageText", str(m, "text"));
                n.addProperty("isRead", read);
                n.addProperty("messageImg", str(m, "image").isEmpty() ? "" : shop.img(str(m, "image")));
                n.addProperty("date", str(m, "date"));
                list.add(n);
            }
            JsonObject res = new JsonObject();
            res.add("messages", list);
            res.addProperty("unreadMessage", unread);
            return shop.ok(r, res);
        });
        on(s, "readMessage", r -> {
            JsonObject q = params(r);
            JsonObject m = shop.find("adminMessages", "id", num(q, "messageId"));
            if (m == null || (num(m, "customerId") != 0 && num(m, "customerId") != member(q))) throw new Refusal(404, "پیام یافت نشد.");
            if (!m.has("readBy")) m.add("readBy", new JsonArray());
            com.google.gson.JsonPrimitive who = new com.google.gson.JsonPrimitive(reader(q));
            if (!arr(m, "readBy").contains(who)) m.getAsJsonArray("readBy").add(who);
            return shop.ok(r, null);
        });
        on(s, "showChat", r -> {
            JsonObject q = params(r);
            JsonArray out = new JsonArray();
            for (JsonObject c : all(shop, "chats")) {
                if (!owns(c, member(q), str(q, "deviceId"))) continue;
                if (!"customer".equals(str(c, "senderType"))) c.addProperty("read", true);
                JsonObject n = new JsonObject();
                n.addProperty("text", str(c, "text"));
                n.addProperty("userMobile", str(c, "userMobile"));
                n.addProperty("senderType", str(c, "senderType"));
                out.add(n);
            }
            return shop.ok(r, out);
        });
        on(s, "createMessage", r -> {
            JsonObject q = params(r);
            if (str(q, "text").trim().isEmpty()) throw new Refusal(400, "متن پیام خالی است.");
            JsonObject c = new JsonObject();
            c.addProperty("customerId", member(q));
            c.addProperty("deviceId", str(q, "deviceId"));
            c.addProperty("userMobile", str(q, "userMobile"));
            c.addProperty("senderType", "customer");
            c.addProperty("text", str(q, "text").trim());
            c.addProperty("date", LocalDateTime.now().format(DAY) + " " + LocalDateTime.now().format(TIME));
            shop.list("chats").add(c);
            return shop.ok(r, null);
        });
        on(s, "supportPhone", r -> {
            JsonObject res = new JsonObject();
            res.addProperty("phoneNumber", str(texts(shop), "supportPhone"));
            return shop.ok(r, res);
        });
        on(s, "about", r -> {
            JsonObject res = new JsonObject();
            res.addProperty("aboutUs", s.url() + "pages/about");
            res.addProperty("contactUs", s.url() + "pages/contact");
            return shop.ok(r, res);
        });
        s.route("/pages/*", false, r -> {
            JsonObject page = texts(shop).getAsJsonObject(r.path.substring(r.path.lastIndexOf('/') + 1));
            if (page == null) return new ShopServer.Reply(404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            StringBuilder html = new StringBuilder("<!DOCTYPE html><html dir=\"rtl\" lang=\"fa\"><head><meta charset=\"utf-8\">"
                    + "<meta name=\"viewport\" content=\"width=device-width\"><title>" + esc(str(page, "title")) + "</title></head><body><h2>"
                    + esc(str(page, "title")) + "</h2>");
            for (String para : str(page, "text").split("\n")) html.append("<p>").append(esc(para)).append("</p>");
            return new ShopServer.Reply(200, "text/html; charset=utf-8", html.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8));
        });
    }

    /** The in-basket quantity of the product in the member's current basket, or the device's for customerId "0". */
    static int countInBasket(Shop shop, String customerId, String deviceId, String slug) {
        JsonObject q = new JsonObject();
        q.addProperty("customerId", customerId == null ? "0" : customerId);
        double qty = 0;
        for (JsonObject row : basket(shop, member(q), deviceId == null ? "" : deviceId, 1, null)) {
            if (str(row, "slug").equals(slug)) qty += dec(row, "qty");
        }
        return (int) Math.ceil(qty - 1e-9);
    }

    // ---- plumbing

    private static void on(ShopServer s, String path, ShopServer.Handler h) {
        s.route(path, true, r -> {
            try {
                return h.handle(r);
            } catch (Refusal e) {
                return s.shop.fail(r, e.code, e.getMessage());
            }
        });
    }

    /** Form fields, query values, the JSON body and the customerId/deviceId/appId headers, as one object. */
    private static JsonObject params(ShopServer.Req r) {
        JsonObject q = r.body.deepCopy();
        r.fields.forEach(q::addProperty);
        for (String h : new String[]{"customerId", "deviceId", "appId"}) {
            if (!q.has(h) && r.header(h) != null) q.addProperty(h, r.header(h));
        }
        return q;
    }

    private static JsonObject with(JsonObject envelope, JsonElement response) {
        envelope.add("response", response);
        return envelope;
    }

    private static JsonObject message(JsonObject envelope, String message) {
        envelope.addProperty("message", message);
        return envelope;
    }

    private static List<JsonObject> all(Shop shop, String list) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : shop.list(list)) out.add(e.getAsJsonObject());
        return out;
    }

    private static double dec(JsonObject o, String k) {
        try {
            JsonElement e = o.get(k);
            return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static int num(JsonObject o, String k) {
        return (int) dec(o, k);
    }

    private static long lng(JsonObject o, String k) {
        return Math.round(dec(o, k));
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static boolean flag(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e != null && e.isJsonPrimitive() && e.getAsBoolean();
    }

    /** The array under k (also when sent as JSON text), else an empty one. */
    private static JsonArray arr(JsonObject o, String k) {
        JsonElement e = o.get(k);
        if (e != null && e.isJsonPrimitive() && e.getAsString().trim().startsWith("[")) e = new JsonParser().parse(e.getAsString());
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static double round3(double v) {
        return Math.round(v * 1000) / 1000.0;
    }

    private static String plain(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : new java.math.BigDecimal(String.valueOf(v)).stripTrailingZeros().toPlainString();
    }

    private static String money(long rial, boolean toman) {
        return String.format("%,d", toman ? rial / 10 : rial) + (toman ? " تومان" : " ریال");
    }

    private static String esc(String t) {
        return t.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static JsonObject detail(String title, String value, String color) {
        JsonObject d = new JsonObject();
        d.addProperty("title", title);
        d.addProperty("value", value);
        if (color != null) {
            d.addProperty("colorCode", color);
            d.addProperty("textColor", color);
        }
        return d;
    }

    private static JsonObject texts(Shop shop) {
        return shop.db.has("texts") ? shop.db.getAsJsonObject("texts") : new JsonObject();
    }

    // ---- members

    private static int member(JsonObject q) {
        return Math.max(0, num(q, "customerId"));
    }

    private static JsonObject user(Shop shop, int id) {
        return id > 0 ? shop.find("users", "id", id) : null;
    }

    private static JsonObject needMember(Shop shop, JsonObject q) throws Refusal {
        JsonObject u = user(shop, member(q));
        if (u == null) throw new Refusal(404, "کاربر یافت نشد؛ ابتدا وارد حساب کاربری خود شوید.");
        return u;
    }

    /** A member's rows are theirs on any device; a guest's rows (customerId 0) belong to the device. */
    private static boolean owns(JsonObject row, int cid, String dev) {
        return cid > 0 ? num(row, "customerId") == cid : num(row, "customerId") == 0 && str(row, "deviceId").equals(dev);
    }

    private static String reader(JsonObject q) {
        return member(q) > 0 ? "c" + member(q) : "d" + str(q, "deviceId");
    }

    // ---- products and quantities (for the gram unit, minimum and sale step are grams and quantities kilograms)

    private static JsonObject product(Shop shop, String slug) throws Refusal {
        JsonObject p = shop.find("products", "slug", slug);
        if (p == null) throw new Refusal(404, "کالا یافت نشد.");
        return p;
    }

    private static boolean gram(JsonObject p) {
        return GRAM.equals(str(p, "unit"));
    }

    private static double units(JsonObject p, double qty) {
        return round3(gram(p) ? qty * 1000 : qty);
    }

    private static double qtyOf(JsonObject p, double units) {
        return round3(gram(p) ? units / 1000 : units);
    }

    /** The largest sellable quantity within stock, in minimum/step units (below the minimum when none). */
    private static double maxUnits(JsonObject p) {
        double min = Math.max(num(p, "minimum"), 0), step = Math.max(num(p, "saleStep"), 1), stock = units(p, dec(p, "stock"));
        return stock < min ? -1 : min + Math.floor((stock - min) / step + 1e-9) * step;
    }

    private static String qtyText(JsonObject p, double qty) {
        if (!gram(p)) return plain(qty) + " " + str(p, "unit");
        long g = Math.round(qty * 1000), kilo = g / 1000, rest = g % 1000;
        return kilo == 0 ? rest + " گرم" : rest == 0 ? kilo + " کیلوگرم" : kilo + " کیلو و " + rest + " گرم";
    }

    /** Why this quantity can't be sold (400 stock, 406 minimum or step), or null. */
    private static Refusal problem(JsonObject p, double qty) {
        String name = "«" + str(p, "name") + "»";
        double u = units(p, qty), min = Math.max(num(p, "minimum"), 0), step = Math.max(num(p, "saleStep"), 1);
        if (maxUnits(p) < min) return new Refusal(400, name + " موجود نیست.");
        if (qty > dec(p, "stock") + 1e-9) return new Refusal(400, "از " + name + " تنها " + qtyText(p, qtyOf(p, maxUnits(p))) + " موجود است.");
        if (u < min - 1e-9) return new Refusal(406, "حداقل سفارش " + name + " " + qtyText(p, qtyOf(p, min)) + " است.");
        double k = (u - min) / step;
        if (Math.abs(k - Math.rint(k)) > 1e-6) {
            return new Refusal(406, name + " با گام " + qtyText(p, qtyOf(p, step)) + " فروخته می‌شود.");
        }
        return null;
    }

    /** The sellable quantities next to the one asked for. */
    private static List<Double> suggestions(JsonObject p, double qty) {
        List<Double> out = new ArrayList<>();
        double min = Math.max(num(p, "minimum"), 0), step = Math.max(num(p, "saleStep"), 1), max = maxUnits(p), u = units(p, qty);
        if (max < min) return out;
        double lower = Math.min(u < min ? min : min + Math.floor((u - min) / step + 1e-9) * step, max);
        out.add(qtyOf(p, lower));
        if (u > lower + 1e-9 && lower + step <= max + 1e-9) out.add(qtyOf(p, lower + step));
        return out;
    }

    // ---- baskets

    private static List<JsonObject> basket(Shop shop, int cid, String dev, int type, String appId) {
        List<JsonObject> out = new ArrayList<>();
        boolean anyStore = appId == null || appId.isEmpty() || appId.equals("0");
        for (JsonObject row : all(shop, "baskets")) {
            if (owns(row, cid, dev) && num(row, "basketType") == type && (anyStore || str(row, "appId").equals(appId))) out.add(row);
        }
        return out;
    }

    private static JsonArray slugCounts(Shop shop, int cid, String dev) {
        Map<String, Double> counts = new LinkedHashMap<>();
        for (JsonObject row : basket(shop, cid, dev, 1, null)) counts.merge(str(row, "slug"), dec(row, "qty"), Double::sum);
        JsonArray out = new JsonArray();
        counts.forEach((slug, qty) -> {
            JsonObject o = new JsonObject();
            o.addProperty("slug", slug);
            o.addProperty("qty", round3(qty));
            out.add(o);
        });
        return out;
    }

    private static JsonObject basketReply(Shop shop, ShopServer.Req r, int cid) throws Refusal {
        JsonObject q = params(r);
        JsonObject u = cid > 0 ? needMember(shop, q) : null;
        int type = num(q, "basketType") == 2 ? 2 : 1;
        boolean toman = "2".equals(str(q, "currency"));
        JsonArray rows = new JsonArray();
        long gross = 0, net = 0;
        for (JsonObject row : basket(shop, cid, str(q, "deviceId"), type, str(q, "appId"))) {
            JsonObject p = shop.find("products", "slug", str(row, "slug"));
            if (p == null) {
                shop.list("baskets").remove(row);
                continue;
            }
            double qty = dec(row, "qty");
            boolean stockChanged = false;
            if (qty > dec(p, "stock") + 1e-9) {
                qty = maxUnits(p) < num(p, "minimum") ? 0 : qtyOf(p, maxUnits(p));
                row.addProperty("qty", qty);
                stockChanged = true;
            }
            boolean priceChanged = num(row, "price") != num(p, "salePrice");
            row.addProperty("price", num(p, "salePrice"));
            int price = num(p, "price"), sale = num(p, "salePrice");
            JsonArray images = arr(p, "images");
            JsonObject o = new JsonObject();
            o.addProperty("id", num(row, "id"));
            o.addProperty("name", str(p, "name"));
            o.addProperty("slug", str(p, "slug"));
            o.addProperty("unit", str(p, "unit"));
            o.addProperty("minimum", num(p, "minimum"));
            o.addProperty("saleStep", Math.max(num(p, "saleStep"), 1));
            o.addProperty("img", shop.img(str(p, "image")));
            o.addProperty("listImg", shop.img(images.size() > 0 ? images.get(0).getAsString() : str(p, "image")));
            o.addProperty("listId", num(p, "id"));
            o.addProperty("goodsRef", num(p, "id"));
            o.addProperty("stock", dec(p, "stock"));
            o.addProperty("userPrice", price);
            o.addProperty("salePrice", sale);
            o.addProperty("discountPrice", price - sale);
            o.addProperty("discountPercent", price == 0 ? 0 : (price - sale) * 100 / price);
            o.addProperty("basketType", type);
            o.addProperty("qty", qty);
            o.addProperty("amount", Math.round(price * qty));
            o.addProperty("amountNut", Math.round(sale * qty));
            o.addProperty("isRemoved", false);
            o.addProperty("isRemovedByUs", false);
            o.addProperty("ischangeStock", stockChanged || qty <= 0);
            o.addProperty("ischangePrice", priceChanged);
            JsonArray options = new JsonArray();
            for (JsonElement opt : arr(p, "options")) {
                for (JsonElement v : arr(opt.getAsJsonObject(), "values")) {
                    JsonObject ov = new JsonObject();
                    ov.addProperty("value", str(v.getAsJsonObject(), "value"));
                    options.add(ov);
                }
            }
            o.add("options", options);
            rows.add(o);
            gross += Math.round(price * qty);
            net += Math.round(sale * qty);
        }
        long balance = u == null ? 0 : debt(shop, num(u, "id"), null);
        long debt = Math.max(balance, 0);
        JsonObject res = new JsonObject();
        res.add("basketRows", rows);
        res.addProperty("finalCustomerPrice", net);
        res.addProperty("finalDiscount", gross - net);
        res.addProperty("finalPrice", net + debt);
        res.addProperty("bedehi", debt);
        res.addProperty("bedehiTitle", debt > 0 ? "بدهی قبلی" : "");
        res.addProperty("bedehiString", debt > 0 ? money(debt, toman) : "");
        res.addProperty("deliverImageHelper", "");
        res.addProperty("basketDescription", type == 1 ? str(texts(shop), "basketDescription") : str(texts(shop), "nextBasketDescription"));
        res.addProperty("customerMobile", u == null ? "0" : str(u, "mobile"));
        res.addProperty("takingNote", u != null && type == 1);
        JsonArray details = new JsonArray();
        details.add(detail("مبلغ کل کالاها", money(gross, toman), "#424242"));
        details.add(detail("تخفیف کالاها", money(gross - net, toman), "#e53935"));
        if (debt > 0) details.add(detail("بدهی قبلی", money(debt, toman), "#e53935"));
        details.add(detail("مبلغ قابل پرداخت", money(net + debt, toman), "#43a047"));
        res.add("detailList", details);
        return shop.ok(r, res);
    }

    private static JsonObject deleteRows(Shop shop, ShopServer.Req r, int cid) throws Refusal {
        JsonObject q = params(r);
        JsonArray ids = new JsonArray();
        for (Map.Entry<String, JsonElement> e : r.body.entrySet()) {
            if (e.getValue().isJsonArray()) ids.addAll(e.getValue().getAsJsonArray());
        }
        for (String v : r.fields.values()) {
            if (v.trim().startsWith("[")) ids.addAll(new JsonParser().parse(v).getAsJsonArray());
        }
        int removed = 0;
        for (JsonElement e : ids) {
            JsonObject row = shop.find("baskets", "id", num(e.getAsJsonObject(), "basketId"));
            if (row != null && owns(row, cid, str(q, "deviceId"))) {
                shop.list("baskets").remove(row);
                removed++;
            }
        }
        if (removed == 0) throw new Refusal(404, "کالای انتخاب شده در سبد خرید نیست.");
        return shop.ok(r, null);
    }

    // ---- delivery slots (seeded per day offset from today; capacity left = capacity minus the orders and pick-ups on it)

    private static JsonObject slot(Shop shop, int id) {
        for (JsonElement d : arr(shop.db.getAsJsonObject("delivery"), "days")) {
            LocalDate date = LocalDate.now().plusDays(num(d.getAsJsonObject(), "offset"));
            for (JsonElement h : arr(d.getAsJsonObject(), "slots")) {
                if (num(h.getAsJsonObject(), "id") != id) continue;
                JsonObject sl = h.getAsJsonObject().deepCopy();
                sl.addProperty("date", date.format(DAY));
                sl.addProperty("dayOfWeek", dayName(date.getDayOfWeek()));
                return sl;
            }
        }
        return null;
    }

    private static int left(Shop shop, JsonObject slot) {
        int used = 0;
        for (String list : new String[]{"orders", "returns"}) {
            for (JsonObject o : all(shop, list)) {
                boolean active = list.equals("orders") ? num(o, "status") != 5 : num(o, "status") != 3;
                if (active && num(o, "deliveryTimeId") == num(slot, "id") && str(o, "deliveryDate").equals(str(slot, "date"))) used++;
            }
        }
        return num(slot, "capacity") - used;
    }

    /** The delivery days with their hours; empty when no hour has room left. */
    private static JsonArray days(Shop shop, boolean free) {
        JsonObject d = shop.db.getAsJsonObject("delivery");
        JsonArray out = new JsonArray();
        int room = 0;
        for (JsonElement day : arr(d, "days")) {
            JsonArray hours = new JsonArray();
            JsonObject first = null;
            for (JsonElement h : arr(day.getAsJsonObject(), "slots")) {
                JsonObject sl = slot(shop, num(h.getAsJsonObject(), "id"));
                if (first == null) first = sl;
                int left = Math.max(left(shop, sl), 0);
                room += left;
                JsonObject o = new JsonObject();
                o.addProperty("id", num(sl, "id"));
                o.addProperty("startTime", str(sl, "startTime"));
                o.addProperty("endTime", str(sl, "endTime"));
                o.addProperty("capacity", left);
                o.addProperty("closeMsg", str(d, "closeMsg"));
                o.addProperty("deliveryCost", free ? 0 : num(sl, "deliveryCost"));
                o.addProperty("selected", false);
                hours.add(o);
            }
            if (first == null) continue;
            JsonObject date = new JsonObject();
            date.addProperty("date", str(first, "date"));
            date.addProperty("dayOfWeek", str(first, "dayOfWeek"));
            date.add("hours", hours);
            JsonObject o = new JsonObject();
            o.add("date", date);
            o.addProperty("selected", false);
            out.add(o);
        }
        return room > 0 ? out : new JsonArray();
    }

    private static String dayName(DayOfWeek d) {
        return new String[]{"دوشنبه", "سه‌شنبه", "چهارشنبه", "پنجشنبه", "جمعه", "شنبه", "یکشنبه"}[d.getValue() - 1];
    }

    private static String deliveryText(JsonObject o) {
        if (str(o, "deliveryDate").isEmpty()) return flag(o, "postal") || num(o, "deliveryTimeId") == -1 ? "ارسال پستی" : "-";
        return str(o, "deliveryDate") + " ساعت " + str(o, "deliveryStart") + " تا " + str(o, "deliveryEnd");
    }

    // ---- coupons, checkout and orders

    private static boolean expired(JsonObject c) {
        try {
            return LocalDate.parse(str(c, "expireDate"), DAY).isBefore(LocalDate.now());
        } catch (RuntimeException e) {
            return true;
        }
    }

    private static void usable(JsonObject c, long amount) throws Refusal {
        if (flag(c, "used")) throw new Refusal(400, "کد تخفیف " + str(c, "code") + " قبلا استفاده شده است.");
        if (expired(c)) throw new Refusal(400, "مهلت استفاده از کد تخفیف " + str(c, "code") + " تمام شده است.");
        if (amount < lng(c, "minAmount")) throw new Refusal(400, "حداقل مبلغ خرید برای این کد تخفیف " + money(lng(c, "minAmount"), false) + " است.");
    }

    private static Calc calc(Shop shop, JsonObject q, JsonObject u, boolean order) throws Refusal {
        Calc c = new Calc();
        int cid = num(u, "id");
        for (JsonObject row : basket(shop, cid, "", 1, str(q, "appId"))) {
            JsonObject p = shop.find("products", "slug", str(row, "slug"));
            double qty = dec(row, "qty");
            if (p == null || qty <= 0) continue;
            if (qty > dec(p, "stock") + 1e-9) throw new Refusal(400, "موجودی «" + str(p, "name") + "» تغییر کرده است؛ سبد خرید را بررسی کنید.");
            c.items.add(new JsonObject[]{row, p});
            c.gross += Math.round(num(p, "price") * qty);
            c.net += Math.round(num(p, "salePrice") * qty);
        }
        if (c.items.isEmpty()) throw new Refusal(216, "سبد خرید شما خالی است.");
        c.address = shop.find("addresses", "addressId", num(q, "addressID"));
        if (c.address != null && num(c.address, "customerId") != cid) c.address = null;
        if (order && c.address == null) throw new Refusal(404, "آدرس انتخاب شده یافت نشد.");
        JsonObject d = shop.db.getAsJsonObject("delivery");
        if (order) {
            c.timeId = num(q, "deliveryTimeId");
            JsonObject city = shop.find("cities", "id", num(c.address, "cityId"));
            if (c.timeId == -1) {
                if (city == null || !flag(city, "byPost")) throw new Refusal(215, "ارسال پستی برای این آدرس ممکن نیست.");
                c.delivery = lng(d, "postCost");
            } else if (c.timeId == 1 && flag(d, "quickDelivery")) {
                c.delivery = lng(d, "quickDeliveryCost");
            } else {
                c.slot = slot(shop, c.timeId);
                if (c.slot == null || left(shop, c.slot) <= 0) throw new Refusal(215, str(d, "closeMsg"));
                c.delivery = lng(d, "freeAbove") > 0 && c.net >= lng(d, "freeAbove") ? 0 : lng(c.slot, "deliveryCost");
            }
        } else {
            c.delivery = Math.max(0, lng(q, "deliveryCost"));
        }
        int couponId = Math.max(num(q, "discountCodeId"), num(q, "discountCodeCostId"));
        if (couponId > 0) {
            c.couponRow = shop.find("coupons", "id", couponId);
            if (c.couponRow == null || num(c.couponRow, "customerId") != cid) throw new Refusal(404, "کد تخفیف معتبر نیست.");
            usable(c.couponRow, c.net);
            c.coupon = Math.min(lng(c.couponRow, "amount"), c.net);
        }
        long total = c.net + c.delivery - c.coupon;
        c.creditAvailable = Math.max(0, Math.min(lng(u, "credit"), total));
        c.credit = flag(q, "isCredit") ? c.creditAvailable : 0;
        c.payable = total - c.credit;
        return c;
    }

    /** Turns the member's current basket into an order: stock taken, coupon and credit spent, basket emptied. */
    private static JsonObject placeOrder(Shop shop, JsonObject q, JsonObject u, int payType, String paymentId, boolean paid) throws Refusal {
        if (u == null) throw new Refusal(404, "کاربر یافت نشد.");
        Calc c = calc(shop, q, u, true);
        int id = shop.nextId("orders", "orderId");
        LocalDateTime now = LocalDateTime.now();
        JsonObject o = new JsonObject();
        o.addProperty("orderId", id);
        o.addProperty("customerId", num(u, "id"));
        o.addProperty("appId", str(q, "appId"));
        o.addProperty("status", 1);
        o.addProperty("date", now.format(DAY));
        o.addProperty("time", now.format(TIME));
        o.addProperty("addressId", num(c.address, "addressId"));
        o.addProperty("addressText", str(c.address, "addressName") + "، " + str(c.address, "addressText"));
        o.addProperty("cityId", num(c.address, "cityId"));
        o.addProperty("deliveryTimeId", c.timeId);
        o.addProperty("deliveryDate", c.slot == null ? "" : str(c.slot, "date"));
        o.addProperty("deliveryStart", c.slot == null ? "" : str(c.slot, "startTime"));
        o.addProperty("deliveryEnd", c.slot == null ? "" : str(c.slot, "endTime"));
        o.addProperty("deliveryCost", c.delivery);
        o.addProperty("couponId", c.couponRow == null ? 0 : num(c.couponRow, "id"));
        o.addProperty("couponCode", c.couponRow == null ? "" : str(c.couponRow, "code"));
        o.addProperty("couponAmount", c.coupon);
        o.addProperty("creditAmount", c.credit);
        o.addProperty("gross", c.gross);
        o.addProperty("net", c.net);
        o.addProperty("payable", c.payable);
        o.addProperty("paymentType", payType);
        o.addProperty("paymentId", paymentId);
        o.addProperty("paidAmount", paid ? c.payable : 0);
        o.addProperty("comment", str(q, "comment"));
        JsonArray rows = new JsonArray();
        int n = 0;
        for (JsonObject[] it : c.items) {
            JsonObject row = it[0], p = it[1];
            double qty = dec(row, "qty");
            JsonObject or = new JsonObject();
            or.addProperty("id", id * 100 + ++n);
            or.addProperty("productId", num(p, "id"));
            or.addProperty("slug", str(p, "slug"));
            or.addProperty("name", str(p, "name"));
            or.addProperty("unit", str(p, "unit"));
            or.addProperty("qty", qty);
            or.addProperty("price", num(p, "price"));
            or.addProperty("salePrice", num(p, "salePrice"));
            or.addProperty("image", str(p, "image"));
            rows.add(or);
            p.addProperty("stock", round3(dec(p, "stock") - qty));
            if (p.has("sold")) p.addProperty("sold", round3(dec(p, "sold") + qty));
            shop.list("baskets").remove(row);
        }
        o.add("rows", rows);
        if (c.couponRow != null) c.couponRow.addProperty("used", true);
        u.addProperty("credit", lng(u, "credit") - c.credit);
        shop.list("orders").add(o);
        return o;
    }

    private static List<JsonObject> orders(Shop shop, int cid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all(shop, "orders")) {
            if (num(o, "customerId") == cid) out.add(0, o);
        }
        return out;
    }

    private static JsonObject order(Shop shop, JsonObject u, int id) throws Refusal {
        JsonObject o = shop.find("orders", "orderId", id);
        if (o == null || num(o, "customerId") != num(u, "id")) throw new Refusal(404, "سفارش یافت نشد.");
        return o;
    }

    private static JsonObject orderRow(JsonObject o, int rowId) {
        for (JsonElement e : arr(o, "rows")) {
            if (num(e.getAsJsonObject(), "id") == rowId) return e.getAsJsonObject();
        }
        return null;
    }

    private static double leftToReturn(Shop shop, JsonObject o, JsonObject row) {
        double left = dec(row, "qty");
        for (JsonObject ret : all(shop, "returns")) {
            if (num(ret, "orderId") != num(o, "orderId") || num(ret, "status") == 3) continue;
            for (JsonElement e : arr(ret, "rows")) {
                if (num(e.getAsJsonObject(), "rowId") == num(row, "id")) left -= dec(e.getAsJsonObject(), "qty");
            }
        }
        return round3(left);
    }

    private static boolean returnable(Shop shop, JsonObject o) {
        if (num(o, "status") != 4) return false;
        for (JsonElement e : arr(o, "rows")) {
            if (leftToReturn(shop, o, e.getAsJsonObject()) > 0) return true;
        }
        return false;
    }

    private static String amountOrZero(long v) {
        return v == 0 ? "0" : money(v, false);
    }

    private static JsonObject orderDetail(Shop shop, JsonObject o) {
        JsonObject res = new JsonObject();
        JsonArray rows = new JsonArray();
        for (JsonElement e : arr(o, "rows")) {
            JsonObject row = e.getAsJsonObject();
            JsonObject p = shop.find("products", "slug", str(row, "slug"));
            double qty = dec(row, "qty");
            int price = num(row, "price"), sale = num(row, "salePrice");
            JsonObject n = new JsonObject();
            n.addProperty("id", num(row, "id"));
            n.addProperty("listId", num(row, "productId"));
            n.addProperty("goodsRef", num(row, "productId"));
            n.addProperty("name", str(row, "name"));
            n.addProperty("slug", str(row, "slug"));
            n.addProperty("unit", str(row, "unit"));
            n.addProperty("img", shop.img(str(row, "image")));
            n.addProperty("qty", qty);
            n.addProperty("stringQty", p != null ? qtyText(p, qty) : plain(qty) + " " + str(row, "unit"));
            n.addProperty("unitPrice", money(price, false));
            n.addProperty("userPrice", money(price, false));
            n.addProperty("salePrice", money(sale, false));
            n.addProperty("amount", money(Math.round(price * qty), false));
            n.addProperty("amountNut", money(Math.round(sale * qty), false));
            n.addProperty("discountPrice", amountOrZero(Math.round((price - sale) * qty)));
            n.addProperty("discountPercent", price == 0 ? 0 : (price - sale) * 100 / price);
            rows.add(n);
        }
        long paid = lng(o, "paidAmount"), payable = lng(o, "payable");
        res.add("basketRows", rows);
        res.addProperty("finalCustomerPrice", money(lng(o, "gross"), false));
        res.addProperty("finalDiscount", money(lng(o, "gross") - lng(o, "net"), false));
        res.addProperty("finalPrice", money(payable, false));
        res.addProperty("discountCode", str(o, "couponCode").isEmpty() ? "-" : str(o, "couponCode") + " (" + money(lng(o, "couponAmount"), false) + ")");
        res.addProperty("translateCost", lng(o, "deliveryCost") == 0 ? "رایگان" : money(lng(o, "deliveryCost"), false));
        res.addProperty("bedBesDetail", num(o, "status") == 5
                ? (paid > 0 ? money(paid, false) + " به حساب شما بازگشت" : "سفارش لغو شده است")
                : paid >= payable ? "تسویه شده" : "مانده پرداخت: " + money(payable - paid, false));
        res.addProperty("returnable", returnable(shop, o));
        JsonArray details = new JsonArray();
        details.add(detail("شماره سفارش", String.valueOf(num(o, "orderId")), "#424242"));
        details.add(detail("وضعیت", ORDER_STATUS[num(o, "status")], ORDER_COLOR[num(o, "status")]));
        details.add(detail("تاریخ ثبت", str(o, "date") + " " + str(o, "time"), "#424242"));
        details.add(detail("زمان تحویل", deliveryText(o), "#424242"));
        details.add(detail("آدرس", str(o, "addressText"), "#424242"));
        if (lng(o, "creditAmount") > 0) details.add(detail("اعتبار استفاده شده", money(lng(o, "creditAmount"), false), "#e53935"));
        details.add(detail("پرداخت شده", money(paid, false), "#43a047"));
        res.add("detailList", details);
        return res;
    }

    private static byte[] invoice(JsonObject o) {
        List<String> lines = new ArrayList<>();
        lines.add("Invoice - order #" + num(o, "orderId"));
        lines.add("Date: " + str(o, "date") + " " + str(o, "time") + "    Status: " + ORDER_STATUS_EN[num(o, "status")]);
        lines.add("");
        for (JsonElement e : arr(o, "rows")) {
            JsonObject row = e.getAsJsonObject();
            double qty = dec(row, "qty");
            lines.add(String.format(java.util.Locale.ROOT, "%-26s %8s x %,11d = %,13d Rial", str(row, "slug"), plain(qty),
                    num(row, "salePrice"), Math.round(num(row, "salePrice") * qty)));
        }
        lines.add("");
        lines.add(String.format(java.util.Locale.ROOT, "Goods (list price):  %,14d Rial", lng(o, "gross")));
        lines.add(String.format(java.util.Locale.ROOT, "Product discounts:   %,14d Rial", lng(o, "gross") - lng(o, "net")));
        lines.add(String.format(java.util.Locale.ROOT, "Coupon:              %,14d Rial", lng(o, "couponAmount")));
        lines.add(String.format(java.util.Locale.ROOT, "Delivery:            %,14d Rial", lng(o, "deliveryCost")));
        lines.add(String.format(java.util.Locale.ROOT, "Credit used:         %,14d Rial", lng(o, "creditAmount")));
        lines.add(String.format(java.util.Locale.ROOT, "Total payable:       %,14d Rial", lng(o, "payable")));
        lines.add(String.format(java.util.Locale.ROOT, "Paid:                %,14d Rial", lng(o, "paidAmount")));
        StringBuilder text = new StringBuilder("BT /F1 10 Tf 40 800 Td 15 TL\n");
        for (String l : lines) {
            text.append('(').append(l.replaceAll("[^\\x20-\\x7e]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj T*\n");
        }
        text.append("ET");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Courier >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) pdf.append(String.format("%010d 00000 n \n", off));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.US_ASCII);
    }

    // ---- returns

    private static JsonObject returnOf(Shop shop, JsonObject u, int id) throws Refusal {
        JsonObject ret = shop.find("returns", "id", id);
        if (ret == null || num(ret, "customerId") != num(u, "id")) throw new Refusal(404, "درخواست مرجوعی یافت نشد.");
        return ret;
    }

    private static JsonObject returnDetail(Shop shop, JsonObject ret) {
        JsonObject o = shop.find("orders", "orderId", num(ret, "orderId"));
        JsonArray rows = new JsonArray();
        long gross = 0, net = 0;
        for (JsonElement e : arr(ret, "rows")) {
            JsonObject rr = e.getAsJsonObject();
            JsonObject row = o == null ? null : orderRow(o, num(rr, "rowId"));
            if (row == null) continue;
            JsonObject p = shop.find("products", "slug", str(row, "slug"));
            double qty = dec(rr, "qty");
            int price = num(row, "price"), sale = num(row, "salePrice");
            JsonObject n = new JsonObject();
            n.addProperty("name", str(row, "name") + (str(rr, "reason").isEmpty() ? "" : " (" + str(rr, "reason") + ")"));
            n.addProperty("img", shop.img(str(row, "image")));
            n.addProperty("qty", (int) Math.ceil(qty - 1e-9));
            n.addProperty("stringQty", p != null ? qtyText(p, qty) : plain(qty) + " " + str(row, "unit"));
            n.addProperty("unit", str(row, "unit"));
            n.addProperty("salePrice", money(sale, false));
            n.addProperty("amount", money(Math.round(sale * qty), false));
            n.addProperty("discountPrice", amountOrZero(Math.round((price - sale) * qty)));
            rows.add(n);
            gross += Math.round(price * qty);
            net += Math.round(sale * qty);
        }
        int st = num(ret, "status");
        JsonObject res = new JsonObject();
        res.add("basketRows", rows);
        res.addProperty("finalPrice", net);
        res.addProperty("finalCustomerPrice", money(gross, false));
        res.addProperty("finalDiscount", money(gross - net, false));
        res.addProperty("bedBesDetail", st == 3 ? "-" : money(net, false) + " پس از دریافت کالا به اعتبار شما افزوده می‌شود");
        res.addProperty("returnMessage", st == 1 ? "درخواست شما ثبت شد و کالا در زمان انتخابی از شما تحویل گرفته می‌شود."
                : st == 2 ? "کالای مرجوعی دریافت شد." : "این درخواست مرجوعی لغو شده است.");
        JsonArray details = new JsonArray();
        details.add(detail("شماره مرجوعی", String.valueOf(num(ret, "id")), "#424242"));
        details.add(detail("شماره سفارش", String.valueOf(num(ret, "orderId")), "#424242"));
        details.add(detail("وضعیت", RETURN_STATUS[st], st == 3 ? "#f44336" : "#4caf50"));
        details.add(detail("زمان دریافت", deliveryText(ret), "#424242"));
        details.add(detail("هزینه دریافت", lng(ret, "deliveryCost") == 0 ? "رایگان" : money(lng(ret, "deliveryCost"), false), "#424242"));
        res.add("detailList", details);
        return res;
    }

    private static JsonObject productCard(Shop shop, JsonObject p) {
        boolean inStock = maxUnits(p) >= num(p, "minimum");
        JsonObject o = new JsonObject();
        o.addProperty("productListId", num(p, "id"));
        o.addProperty("listName", str(p, "name"));
        o.addProperty("productDescription", str(p, "description"));
        JsonObject brand = shop.find("brands", "id", num(p, "brandId"));
        o.addProperty("listBrandName", brand == null ? "" : str(brand, "name"));
        o.addProperty("listBrandID", num(p, "brandId"));
        o.addProperty("price", num(p, "salePrice"));
        o.addProperty("userPrice", num(p, "price"));
        o.addProperty("slug", str(p, "slug"));
        o.addProperty("numberOfProduct", 1);
        o.addProperty("stock", dec(p, "stock"));
        o.addProperty("unit", str(p, "unit"));
        o.addProperty("step", Math.max(num(p, "saleStep"), 1));
        o.addProperty("minimum", num(p, "minimum"));
        o.addProperty("listCategory", num(p, "catId"));
        o.addProperty("imgUrl", shop.img(str(p, "image")));
        o.addProperty("imgPromotion", "");
        o.addProperty("status", inStock);
        o.addProperty("statusMessage", inStock ? "" : "ناموجود");
        o.addProperty("toastMessage", inStock ? "" : "«" + str(p, "name") + "» موجود نیست.");
        return o;
    }

    // ---- debt: unpaid parts of live orders, minus what cancelled orders had paid, plus refunds asked for (< 0 = credit)

    private static long debt(Shop shop, int cid, List<String> unpaidOrders) {
        long debt = 0;
        for (JsonObject o : all(shop, "orders")) {
            if (num(o, "customerId") != cid) continue;
            long paid = lng(o, "paidAmount"), payable = lng(o, "payable");
            if (num(o, "status") == 5) {
                debt -= paid;
            } else {
                debt += payable - paid;
                if (payable > paid && unpaidOrders != null) unpaidOrders.add(String.valueOf(num(o, "orderId")));
            }
        }
        for (JsonObject f : all(shop, "refunds")) {
            if (num(f, "customerId") == cid) debt += lng(f, "amount");
        }
        return debt;
    }

    private static JsonObject debtReply(Shop shop, JsonObject u) {
        List<String> unpaid = new ArrayList<>();
        long debt = debt(shop, num(u, "id"), unpaid);
        long credit = lng(u, "credit");
        JsonObject b = new JsonObject();
        b.addProperty("bedehi", Math.abs(debt));
        b.addProperty("bestankar", debt < 0);
        b.addProperty("bedehiString", debt > 0 ? "بدهی: " + money(debt, false) : debt < 0 ? "بستانکار: " + money(-debt, false) : "حساب شما تسویه است");
        b.addProperty("bedehiMessage", debt > 0 ? "شما " + money(debt, false) + " بابت سفارش‌های زیر بدهکار هستید."
                : debt < 0 ? "شما " + money(-debt, false) + " بستانکار هستید و می‌توانید درخواست بازگشت وجه ثبت کنید."
                : "حساب شما تسویه است.");
        b.addProperty("secondBedehiMessage", "برای واریز " + money(Math.max(-debt, 0), false) + " شماره کارت ۱۶ رقمی خود را وارد کنید.");
        JsonArray list = new JsonArray();
        unpaid.forEach(list::add);
        b.add("orderList", list);
        JsonObject cd = new JsonObject();
        cd.addProperty("showCredit", credit > 0);
        cd.addProperty("availableChooseCredit", credit > 0);
        cd.addProperty("creditAmount", money(credit, false));
        cd.addProperty("colorCode", "#43a047");
        b.add("creditDetail", cd);
        return b;
    }
}
