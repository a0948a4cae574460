// Local stand-in for Firebase's Realtime Database (com.google.firebase:firebase-database is not served
// here, and the database is a server): only the members the app calls. Its data is a JSON tree read
// from the file that the system property "firebase.database.file" names; no entries are built in, and
// with the property unset the database is empty.
package com.google.firebase.database;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class FirebaseDatabase {

    public static final String FILE_PROPERTY = "firebase.database.file";

    private final JSONObject root;

    private FirebaseDatabase(JSONObject root) {
        this.root = root;
    }

    /** Reads the file the property names, at each call. */
    public static FirebaseDatabase getInstance() {
        String file = System.getProperty(FILE_PROPERTY);
        if (file == null) {
            return new FirebaseDatabase(new JSONObject());
        }
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            return new FirebaseDatabase(new JSONObject(bytes.toString("UTF-8")));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Cannot read the database file " + file, e);
        }
    }

    /** The node at a '/'-separated path; a missing node has no children. */
    public DatabaseReference getReference(String path) {
        JSONObject node = root;
        for (String key : path.split("/")) {
            if (!key.isEmpty()) {
                node = node.optJSONObject(key);
                if (node == null) {
                    node = new JSONObject();
                }
            }
        }
        return new DatabaseReference(node);
    }
}
