package standin.backend;

import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * The web pages the app opens in its web screens: the agreement and privacy pages
 * (SmUrlConfiguration, under privacy/) and the H5 pay page (topay, PayViewModel.startH5Pay). The
 * pay page stands in for the billing service, which cannot be had: it shows the order and answers
 * unpaid, as no payment can be made here; its return link (payresult?ordernum=, which H5PayActivity
 * catches) shows the order's status, which stays unpaid.
 */
class WebEndpoints {
    static void register(BackendServer backend) {
        BackendState state = backend.state;

        // SmUrlConfiguration: privacy/app_yyxz*.html (user agreement), privacy/app_privacy*.html
        backend.route("privacy/*", req -> {
            String name = req.path.substring(req.path.lastIndexOf('/') + 1);
            String title = name.startsWith("app_privacy") ? "隐私政策" : name.startsWith("app_yyxz") ? "用户协议" : null;
            return title == null ? BackendServer.fail("no such page") : html(title, "<h1>" + title + "</h1><p>" + name + "</p>");
        });

        // PayViewModel.startH5Pay: topay?void=&uid=&channel= → the pay page of that user's order
        backend.route("topay", req -> {
            Map<String, Object> order = OldPhotoEndpoints.order(state, req.get("void"));
            if (order == null || !String.valueOf(order.get("uid")).equals(req.get("uid"))) {
                return html("支付", "<p>no such order</p>");
            }
            return html("支付", "<p>" + order.get("title") + " ¥" + order.get("price") + "</p><p>"
                    + status(order) + "</p><a href=\"payresult?ordernum=" + order.get("void") + "\">完成</a>");
        });

        // the pay page's return link: payresult?ordernum= → that order's status
        backend.route("payresult", req -> {
            Map<String, Object> order = OldPhotoEndpoints.order(state, req.get("ordernum"));
            return html("支付结果", "<p>" + (order == null ? "no such order" : status(order)) + "</p>");
        });
    }

    private static String status(Map<String, Object> order) {
        return ((Number) order.get("status")).intValue() == OldPhotoEndpoints.UNPAID ? "未支付" : "已支付";
    }

    private static BackendServer.Raw html(String title, String body) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body>"
                + body + "</body></html>";
        return new BackendServer.Raw("text/html;charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }
}
