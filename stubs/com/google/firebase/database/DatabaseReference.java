// SCAFFOLD: compile-only placeholder, to be replaced
package com.google.firebase.database;

public class DatabaseReference extends Query {
}
