// Local stand-in for Firebase's Realtime Database (com.google.firebase:firebase-database is not served
// here): a node of the JSON tree that FirebaseDatabase read; as a Query it yields the node's children
// in key order.
package com.google.firebase.database;

import org.json.JSONObject;

public class DatabaseReference extends Query {

    DatabaseReference(JSONObject node) {
        super(node, null, null, null);
    }
}
