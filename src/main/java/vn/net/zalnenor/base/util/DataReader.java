/*
 * Loads the list of signs from a UTF-8 JSON asset with Gson, through one lazily created shared
 * instance. Each readData call opens and parses the asset afresh, so callers get a new list and
 * new objects every time.
 */
package vn.net.zalnenor.base.util;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;

import vn.net.zalnenor.base.model.ZodiacSign;

/**
 * Reads the signs from a JSON array in the app's assets.
 */
public class DataReader {
    private static DataReader instance;
    private final Context context;

    private DataReader(Context context) {
        // Keeps the application context, so the shared instance does not hold on to whichever
        // activity asked for it first.
        this.context = context.getApplicationContext();
    }

    public static synchronized DataReader getInstance(Context context) {
        if (instance == null) {
            instance = new DataReader(context);
        }
        return instance;
    }

    public List<ZodiacSign> readData(String assetPath) {
        try (Reader reader = new InputStreamReader(context.getAssets().open(assetPath), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, new TypeToken<List<ZodiacSign>>() {}.getType());
        } catch (IOException e) {
            // A missing or unreadable asset becomes an unchecked exception, so callers need not
            // catch IOException.
            throw new IllegalStateException("Cannot read " + assetPath, e);
        }
    }
}
