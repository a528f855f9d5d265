// Stand-in backend's non-API routes: OSS-style PUT/GET of files, HTML pages (agreements, share, articles), images, debug routes.
package stubserver;

import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.imageio.ImageIO;

import stubserver.StubServer.Req;

import static stubserver.StubServer.m;

class Pages {
    static void serve(StubServer s, Req q, StubServer.Http ex) throws Exception {
        Store st = s.store;
        String path = StubServer.dec(q.path.replace("+", "%2B")), key = path.substring(1);
        if (q.method.equals("PUT")) { // OSS PutObject: PUT /<bucket>/<object>, or /<object> with Host <bucket>.oss-… (IP endpoint)
            String host = ex.headers.getOrDefault("Host", "");
            if (host.contains(".oss-")) key = host.substring(0, host.indexOf('.')) + "/" + key;
            // Any body is stored under the key, with no check of an Authorization header or
            // signature. OSS instead refuses an unsigned PutObject unless the bucket allows public
            // writes.
            st.files.put(key, q.body);
            String etag = hex(MessageDigest.getInstance("MD5").digest(q.body));
            ex.out.put("ETag", "\"" + etag + "\"");
            ex.out.put("x-oss-request-id", Store.rnd());
            StubServer.log("stored " + key + " (" + q.body.length + " bytes)");
            ex.send(200, "text/plain", new byte[0]);
            return;
        }
        if (path.startsWith("/debug/") || path.startsWith("/amap/")) {
            Object r;
            if (path.startsWith("/amap/")) r = Amap.serve(st, q, path.substring(6)); else
            switch (path) {
                case "/debug/sms":
                    r = m("phone", q.s("phone"), "type", q.s("type"), "code", st.smsCode(q.s("phone"), q.s("type").isEmpty() ? "1" : q.s("type")));
                    break;
                case "/debug/captcha":
                    r = m("phone", q.s("phone"), "answer", st.lastCaptcha.get(q.s("phone")));
                    break;
                case "/debug/approve":
                    r = m("approved", ApiOrg.approve(st, q.i("id", 0), q.s("user")));
                    break;
                default:
                    r = m("error", "unknown debug route");
            }
            ex.send(200, "application/json; charset=utf-8", StubServer.GSON.toJson(r).getBytes(StandardCharsets.UTF_8));
            return;
        }
        String[] p = path.split("/");
        String html = null;
        if (path.startsWith("/pages/article/") && st.seed.getAsJsonObject("articles").has(p[3])) {
            JsonObject a = st.seed.getAsJsonObject("articles").getAsJsonObject(p[3]);
            html = page(a.get("title").getAsString(), a.get("content").getAsString());
        } else if (path.startsWith("/pages/share/") && st.user(p[3]) != null) {
            Store.User u = st.user(p[3]);
            html = page(u.nickname + "的名片", "<p>米知号：" + u.code + "</p><p>" + u.company + " " + u.dept + "</p><p>" + u.mainBusiness + "</p>");
        } else if (path.startsWith("/pages/content/")) {
            for (Store.Content c : st.contents) if (c.id.equals(p[3])) html = page(c.name, c.content);
        } else if (path.startsWith("/pages/system/")) {
            for (com.google.gson.JsonElement e : st.seed.getAsJsonArray("system_msgs"))
                if (e.getAsJsonObject().get("id").getAsString().equals(p[3]))
                    html = page(e.getAsJsonObject().get("title").getAsString(), "<p>" + e.getAsJsonObject().get("desc").getAsString() + "</p>");
        } else if (path.startsWith("/pages/") && st.seed.getAsJsonObject("pages").has(p[2])) {
            JsonObject a = st.seed.getAsJsonObject("pages").getAsJsonObject(p[2]);
            html = page(a.get("title").getAsString(), a.get("content").getAsString());
        }
        if (html != null) {
            ex.send(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            return;
        }
        if (path.startsWith("/captcha/") && st.captchas.containsKey(p[2].replace(".png", ""))) {
            ex.send(200, "image/png", png(st.captchas.get(p[2].replace(".png", "")), Color.WHITE));
            return;
        }
        if (path.startsWith("/static/")) {
            ex.send(200, "image/png", png("", new Color(path.hashCode() & 0xffffff)));
            return;
        }
        // uploaded files by key ("<bucket>/<object>"); an object path without the bucket is looked up in the app's bucket
        byte[] b = st.files.containsKey(key) ? st.files.get(key) : st.files.get("zhimi-img/" + key);
        if (b != null) {
            String type = URLConnection.guessContentTypeFromName(key);
            ex.send(200, type == null ? "application/octet-stream" : type, b);
            return;
        }
        ex.send(404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
    }

    static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>" + title
                + "</title></head><body><h3>" + title + "</h3>" + body + "</body></html>";
    }

    static byte[] png(String text, Color bg) throws IOException {
        System.setProperty("java.awt.headless", "true");
        BufferedImage img = new BufferedImage(120, 48, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(bg);
        g.fillRect(0, 0, 120, 48);
        g.setColor(Color.DARK_GRAY);
        g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 28));
        g.drawString(text, 20, 34);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    static String hex(byte[] b) {
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }
}
