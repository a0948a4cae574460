// SCAFFOLD: compile-only placeholder, to be replaced
package com.google.firebase.database;

public class FirebaseDatabase {
    public static FirebaseDatabase getInstance() { return new FirebaseDatabase(); }
    public DatabaseReference getReference(String path) { return new DatabaseReference(); }
}
