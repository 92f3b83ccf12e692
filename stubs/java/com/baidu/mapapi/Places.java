// Part of the Baidu SDK stand-ins (no map server here): the places they answer from.
package com.baidu.mapapi;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The places of the class-path file baidu-places.tsv (stubs/resources): one line each, name,
 * address, city, latitude and longitude separated by tabs; lines starting with # are comments.
 */
public final class Places {

    private static List<Place> sPlaces;

    private Places() {
    }

    /**
     * The places of the city whose name or address holds the keyword, in file order.
     */
    public static List<PoiInfo> find(String city, String keyword) {
        List<PoiInfo> found = new ArrayList<>();
        for (Place place : places()) {
            PoiInfo poi = place.poi;
            if (place.city.equals(city) && (poi.name.contains(keyword) || poi.address.contains(keyword))) {
                found.add(poi);
            }
        }
        return found;
    }

    /**
     * The place closest to the point (distances on a flat map, which is close enough within a
     * city).
     */
    public static PoiInfo nearest(double latitude, double longitude) {
        double scale = Math.cos(Math.toRadians(latitude));
        PoiInfo nearest = null;
        double nearestDistance = Double.MAX_VALUE;
        for (Place place : places()) {
            double north = place.poi.location.latitude - latitude;
            double east = (place.poi.location.longitude - longitude) * scale;
            double distance = north * north + east * east;
            if (distance < nearestDistance) {
                nearest = place.poi;
                nearestDistance = distance;
            }
        }
        return nearest;
    }

    private static synchronized List<Place> places() {
        if (sPlaces == null) {
            List<Place> places = new ArrayList<>();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                    Places.class.getResourceAsStream("/baidu-places.tsv"), StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    if (!line.isEmpty() && !line.startsWith("#")) {
                        String[] fields = line.split("\t");
                        PoiInfo poi = new PoiInfo();
                        poi.name = fields[0];
                        poi.address = fields[1];
                        poi.location = new LatLng(Double.parseDouble(fields[3]), Double.parseDouble(fields[4]));
                        places.add(new Place(fields[2], poi));
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            sPlaces = places;
        }
        return sPlaces;
    }

    private static final class Place {
        final String city;
        final PoiInfo poi;

        Place(String city, PoiInfo poi) {
            this.city = city;
            this.poi = poi;
        }
    }
}
