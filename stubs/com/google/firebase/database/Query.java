// SCAFFOLD: compile-only placeholder, to be replaced
package com.google.firebase.database;

public class Query {
    public Query orderByChild(String child) { return this; }
    public Query startAt(String value) { return this; }
    public Query endAt(String value) { return this; }
}
