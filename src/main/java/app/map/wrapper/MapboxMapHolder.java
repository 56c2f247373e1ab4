package app.map.wrapper;

import a0.f.b.r.x;

import e0.w0.v.j;

import j0.d.a.f;

/**
 * Holds no state. The constructor only passes mapBoxMap to j.f and does not store it.
 */
public final class MapboxMapHolder {

    public MapboxMapHolder(@f x mapBoxMap) {
        j.f(mapBoxMap, "mapBoxMap");
    }

}
