/*
 * The constructor parses the bundled province list once per instance and then serves it read-only.
 * getOstan projects that list to names for a spinner, and the list's order is what ties a spinner
 * position to a province id.
 */
package com.lormenia.apikala.others.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The provinces (Ostan) shipped in assets/data/cities.json, in file order. Province ids are
 * 1..31 in that order, so position + 1 is the state id the server gives each city.
 */
public class DataBaseCity {

    private final List<ModelOstan> modelOstanList;

    public DataBaseCity(Context context) {
        try (Reader reader = new InputStreamReader(context.getAssets().open("data/cities.json"), StandardCharsets.UTF_8)) {
            modelOstanList = new Gson().fromJson(reader, new TypeToken<List<ModelOstan>>() {
            }.getType());
        } catch (IOException e) {
            // A missing or unreadable asset makes construction fail instead of leaving the list
            // null.
            throw new IllegalStateException("assets/data/cities.json unreadable", e);
        }
    }

    public List<ModelOstan> getModelOstanList() {
        return modelOstanList;
    }

    /**
     * Province names, for the province spinner.
     */
    public List<String> getOstan() {
        List<String> names = new ArrayList<>();
        // File order is kept, so spinner position 0 maps to province id 1 and position 30 to id
        // 31.
        for (ModelOstan ostan : modelOstanList) {
            // Reads the nested class's private name field directly, which Java allows from the
            // enclosing class; ModelOstan has no getter for it.
            names.add(ostan.name);
        }
        return names;
    }

    public static class ModelOstan {

        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("lat")
        @Expose
        private double lat;
        @SerializedName("lng")
        @Expose
        private double lng;

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }
    }
}
