// Local stand-in for Firebase's Realtime Database (com.google.firebase:firebase-database is not served
// here): a query over the children of one node of the JSON tree, ordered by key, or by a child's value
// with orderByChild and then kept between the startAt/endAt bounds, as Firebase orders them (a missing
// child first, then booleans, numbers, strings by String comparison, objects; ties by key).
package com.google.firebase.database;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class Query {

    private final JSONObject node;
    private final String orderBy, start, end;

    Query(JSONObject node, String orderBy, String start, String end) {
        this.node = node;
        this.orderBy = orderBy;
        this.start = start;
        this.end = end;
    }

    public Query orderByChild(String child) {
        return new Query(node, child, start, end);
    }

    public Query startAt(String value) {
        return new Query(node, orderBy, value, end);
    }

    public Query endAt(String value) {
        return new Query(node, orderBy, start, value);
    }

    /** Stand-in only (FirebaseUI reads this): the children this query yields, in its order. */
    public List<Object> children() {
        List<String> keys = new ArrayList<>();
        for (Iterator<String> it = node.keys(); it.hasNext(); ) {
            keys.add(it.next());
        }
        Collections.sort(keys, new Comparator<String>() {
            @Override
            public int compare(String a, String b) {
                int byValue = orderBy == null ? 0 : compareValues(childValue(a), childValue(b));
                return byValue != 0 ? byValue : compareKeys(a, b);
            }
        });
        List<Object> children = new ArrayList<>();
        for (String key : keys) {
            Object value = orderBy == null ? null : childValue(key);
            if (orderBy == null || ((start == null || compareValues(value, start) >= 0)
                    && (end == null || compareValues(value, end) <= 0))) {
                children.add(node.opt(key));
            }
        }
        return children;
    }

    private Object childValue(String key) {
        JSONObject child = node.optJSONObject(key);
        Object value = child == null ? null : child.opt(orderBy);
        return value == JSONObject.NULL ? null : value;
    }

    /** Firebase's key order: keys that are 32-bit integers first, by number, then the others as Strings. */
    private static int compareKeys(String a, String b) {
        Integer ia = asInt(a), ib = asInt(b);
        if (ia != null && ib != null) {
            return ia.compareTo(ib);
        }
        if (ia != null || ib != null) {
            return ia != null ? -1 : 1;
        }
        return a.compareTo(b);
    }

    private static Integer asInt(String key) {
        try {
            return key.matches("-?(0|[1-9][0-9]*)") ? Integer.valueOf(key) : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static int compareValues(Object a, Object b) {
        int rank = Integer.compare(rank(a), rank(b));
        if (rank != 0) {
            return rank;
        }
        if (a instanceof Boolean) {
            return ((Boolean) a).compareTo((Boolean) b);
        }
        if (a instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof String) {
            return ((String) a).compareTo((String) b);
        }
        return 0;
    }

    private static int rank(Object value) {
        if (value == null) return 0;
        if (value instanceof Boolean) return 1;
        if (value instanceof Number) return 2;
        if (value instanceof String) return 3;
        return 4;
    }
}
