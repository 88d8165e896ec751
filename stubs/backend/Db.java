// Stand-in for the app's own REST backend (which cannot be had): the in-memory store.
// Every record is a Row whose keys are the JSON keys the app reads; tables hand out ids.
package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;

public class Db {

    /** One record; keys are JSON keys. */
    public static class Row extends LinkedHashMap<String, Object> {

        public Row set(String k, Object v) {
            put(k, v);
            return this;
        }

        public String s(String k) {
            Object v = get(k);
            return v == null ? null : (v instanceof Double && ((Double) v) == Math.rint((Double) v)
                    ? String.valueOf(((Double) v).longValue()) : String.valueOf(v));
        }

        public int i(String k) {
            return toInt(get(k) == null ? null : String.valueOf(get(k)), 0);
        }

        public double d(String k) {
            return toDouble(get(k) == null ? null : String.valueOf(get(k)), 0);
        }

        /** True when the key holds this value (compared as text; false for null). */
        public boolean is(String k, Object v) {
            return v != null && get(k) != null && String.valueOf(v).equals(s(k));
        }

        public int id() {
            return i("id");
        }

        /** A copy holding only the given keys (in that order). */
        public Row pick(String... keys) {
            Row r = new Row();
            for (String k : keys) {
                r.put(k, get(k));
            }
            return r;
        }

        public Row copy() {
            Row r = new Row();
            r.putAll(this);
            return r;
        }
    }

    /** A table of rows keyed by their int id. */
    public static class Table {
        private final TreeMap<Integer, Row> rows = new TreeMap<>();
        private int next;

        Table(int firstId) {
            next = firstId;
        }

        public Row insert(Row r) {
            int id = next++;
            r.put("id", id);
            rows.put(id, r);
            return r;
        }

        public Row get(Object id) {
            if (id == null) {
                return null;
            }
            return rows.get(toInt(String.valueOf(id), Integer.MIN_VALUE));
        }

        public Row remove(Object id) {
            if (id == null) {
                return null;
            }
            return rows.remove(toInt(String.valueOf(id), Integer.MIN_VALUE));
        }

        public List<Row> all() {
            return new ArrayList<>(rows.values());
        }

        public List<Row> where(Predicate<Row> p) {
            List<Row> out = new ArrayList<>();
            for (Row r : rows.values()) {
                if (p.test(r)) {
                    out.add(r);
                }
            }
            return out;
        }

        public Row first(Predicate<Row> p) {
            for (Row r : rows.values()) {
                if (p.test(r)) {
                    return r;
                }
            }
            return null;
        }

        public void removeWhere(Predicate<Row> p) {
            rows.values().removeIf(p);
        }
    }

    private final Map<String, Table> tables = new HashMap<>();

    /** The table of that name, made on first use. */
    public synchronized Table t(String name) {
        Table t = tables.get(name);
        if (t == null) {
            t = new Table(name.equals("user") ? 1000 : 1);
            tables.put(name, t);
        }
        return t;
    }

    // ---------- small helpers shared by the feature files ----------

    public static int toInt(String s, int def) {
        if (s == null) {
            return def;
        }
        s = s.trim();
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            try {
                return (int) Double.parseDouble(s);
            } catch (NumberFormatException e2) {
                return def;
            }
        }
    }

    public static long toLong(Object o) {
        if (o == null) {
            return 0;
        }
        if (o instanceof Number) {
            return ((Number) o).longValue();
        }
        try {
            return Long.parseLong(String.valueOf(o).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static double toDouble(String s, double def) {
        if (s == null) {
            return def;
        }
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** Money rounded to cents. */
    public static double money(double v) {
        return Math.round(v * 100) / 100.0;
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    public static String date(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    /** Great-circle distance in metres. */
    public static double distance(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371000;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    public static List<Row> page(List<Row> list, int pageNo, int pageSize) {
        if (pageNo < 1) {
            pageNo = 1;
        }
        int from = (pageNo - 1) * pageSize;
        if (from >= list.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + pageSize)));
    }
}
