// Local stand-in for the horoscope website's reading pages (daily, weekly, monthly, yearly)
// and for the app's own horoscope JSON API (/api/horoscope). It makes up the readings
// itself and listens on the loopback address only; no network beyond this machine.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Answers GET requests on the loopback address with made-up horoscope readings: handle routes the
 * general daily, tomorrow, weekly and monthly pages by a sign query of 1 to 12, yearly pages by
 * the year and sign name in the path, and /api/horoscope by sign and a tab of 0 to 4 that
 * TAB_TO_PERIOD turns into a period, returning JSON with Overall, Love and Work sections. Other
 * methods get 405; unmatched paths, or a sign or tab that number rejects as -1, get 404. Each
 * sentence comes from pick, which hashes sign, period, date and a salt into an array index, so the
 * same request on the same day repeats its text.
 */
public final class HoroscopeServer {
    static final List<String> SIGNS = List.of("aries", "taurus", "gemini", "cancer", "leo", "virgo",
            "libra", "scorpio", "sagittarius", "capricorn", "aquarius", "pisces");
    static final String[] PERIODS = {"today", "tomorrow", "this week", "this month", "this year"};
    static final int TODAY = 0, TOMORROW = 1, WEEK = 2, MONTH = 3, YEAR = 4;
    static final int[] TAB_TO_PERIOD = {TODAY, MONTH, TOMORROW, WEEK, YEAR}; // the app's tab codes 0..4
    static final String GENERAL = "/us/horoscopes/general/horoscope-general-";
    static final List<String> GENERAL_PAGES = List.of("daily-today.aspx", "daily-tomorrow.aspx", "weekly.aspx", "monthly.aspx");
    static final Pattern YEARLY = Pattern.compile("/us/horoscopes/yearly/(\\d{4})-horoscope-([a-z]+)\\.aspx");
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("MMMM d, yyyy", Locale.ENGLISH);
    static final DateTimeFormatter MONTH_YEAR = DateTimeFormatter.ofPattern("MMMM yyyy", Locale.ENGLISH);

    static final String[] OPENERS = {"%s, %s (%s) opens with steady energy around you.",
            "For %s, %s (%s) favours patient and practical steps.",
            "%s, the stars line up kindly %s (%s).", "%s, %s (%s) asks you to slow down and listen."};
    static final String[] FOCUS = {"Money matters deserve a careful second look.",
            "A talk with a friend clears up an old doubt.", "Small routines bring more comfort than big gestures.",
            "An unexpected idea could change your plans for the better."};
    static final String[] ADVICE = {"Trust your instincts but check the details.", "Rest well and keep your promises simple.",
            "Say yes to help when it is offered.", "Write down what matters most and start there."};
    static final String[] LOVE = {"Warmth from a partner or close friend lifts your mood.",
            "Honest words bring you closer to someone you care about.", "Give a new connection time to grow."};
    static final String[] WORK = {"A task you postponed is easier than it looks.",
            "Colleagues respond well to clear and calm requests.", "Finish one project before you start another."};

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", HoroscopeServer::handle);
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        InetSocketAddress at = start(args.length > 0 ? Integer.parseInt(args[0]) : 8585).getAddress();
        System.out.println("HoroscopeServer listening on http://" + at.getAddress().getHostAddress() + ":" + at.getPort() + "/");
    }

    static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath(), query = ex.getRequestURI().getQuery();
        int sign = number(param(query, "sign"), 1, 12);
        LocalDate now = LocalDate.now();
        Matcher yearly = YEARLY.matcher(path);
        if (!"GET".equals(ex.getRequestMethod())) {
            send(ex, 405, "text/plain; charset=utf-8", "Only GET is supported\n");
        } else if (path.startsWith(GENERAL) && sign > 0 && GENERAL_PAGES.contains(path.substring(GENERAL.length()))) {
            int period = GENERAL_PAGES.indexOf(path.substring(GENERAL.length()));
            String nav = "<nav><a href=\"horoscope-general-daily-today.aspx?sign=" + sign + "\">Today</a> "
                    + "<a href=\"horoscope-general-weekly.aspx?sign=" + sign + "\">Weekly</a></nav>";
            send(ex, 200, "text/html; charset=utf-8", page(name(sign) + " Horoscope " + PERIODS[period],
                    "<div class=\"main-horoscope\">\n" + nav + "\n<p>" + html(reading(sign, period, now)) + "</p>\n</div>"));
        } else if (yearly.matches() && SIGNS.contains(yearly.group(2))) {
            int s = SIGNS.indexOf(yearly.group(2)) + 1;
            LocalDate year = LocalDate.of(Integer.parseInt(yearly.group(1)), 1, 1);
            send(ex, 200, "text/html; charset=utf-8", page(name(s) + " " + yearly.group(1) + " Horoscope",
                    "<section class=\"tab-content active\" id=\"personal\">\n<p>" + html(reading(s, YEAR, year))
                    + "</p>\n<p>" + html(pick(WORK, s, YEAR, year, 3)) + "</p>\n</section>"));
        } else if (path.equals("/api/horoscope") && sign > 0 && number(param(query, "tab"), 0, 4) >= 0) {
            int period = TAB_TO_PERIOD[number(param(query, "tab"), 0, 4)];
            send(ex, 200, "application/json; charset=utf-8", "{\"DATA\":{\"DESC\":["
                    + section("Overall", reading(sign, period, now)) + ","
                    + section("Love", pick(LOVE, sign, period, now, 3)) + ","
                    + section("Work", pick(WORK, sign, period, now, 4) + " " + pick(ADVICE, sign, period, now, 5)) + "]}}");
        } else {
            send(ex, 404, "text/plain; charset=utf-8", "Not found\n");
        }
    }

    /** One reading naming the sign, the period and the date it refers to; wording mixed from sign, period and date. */
    static String reading(int sign, int period, LocalDate now) {
        LocalDate date = period == TOMORROW ? now.plusDays(1) : period == WEEK ? now.with(DayOfWeek.MONDAY) : now;
        String when = period == WEEK ? "week of " + DAY.format(date) : period == MONTH ? MONTH_YEAR.format(date)
                : period == YEAR ? String.valueOf(date.getYear()) : DAY.format(date);
        return String.format(pick(OPENERS, sign, period, date, 0), name(sign), PERIODS[period], when)
                + " " + pick(FOCUS, sign, period, date, 1) + " " + pick(ADVICE, sign, period, date, 2);
    }

    static String pick(String[] list, int sign, int period, LocalDate date, int salt) {
        long h = ((sign * 31L + period) * 31L + date.toEpochDay()) * 31L + salt;
        h = (h ^ (h >>> 29)) * 0xBF58476D1CE4E5B9L;
        return list[Math.floorMod(h ^ (h >>> 32), list.length)];
    }

    static String name(int sign) {
        String s = SIGNS.get(sign - 1);
        return Character.toUpperCase(s.charAt(0)) + s.substring(1);
    }

    static String page(String title, String body) {
        return "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>" + html(title) + "</title></head>\n<body>\n<h1>"
                + html(title) + "</h1>\n" + body + "\n</body></html>\n";
    }

    static String section(String name, String value) {
        return "{\"NAME\":\"" + json(name) + "\",\"@values\":\"" + json(value) + "\"}";
    }

    static String html(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    static String json(String s) {
        StringBuilder b = new StringBuilder();
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\') b.append('\\').append(c);
            else if (c < 0x20) b.append(String.format("\\u%04x", (int) c));
            else b.append(c);
        }
        return b.toString();
    }

    static String param(String query, String key) {
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith(key + "=")) return pair.substring(key.length() + 1);
        }
        return null;
    }

    static int number(String text, int min, int max) {
        try {
            int n = Integer.parseInt(text);
            return n >= min && n <= max ? n : -1;
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
