package uk.co.norralio.route.repository.database;

import app.routes.db.RouteStore;

import e0.p;

import j0.d.a.f;

import z.z.j;
import z.z.m0;

@p
@j
public abstract class RoutesDatabase extends m0 {
    /**
     * One store per database; the subclass builds it once and reuses it.
     */
    @f
    public abstract RouteStore routeStore();
}
