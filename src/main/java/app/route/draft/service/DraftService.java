package app.route.draft.service;

import route.draft.RouteDraftListener;

import e0.w0.v.j;

import j0.d.a.f;

/**
 * Keeps the listener given at construction; the field is final and never replaced.
 */
public final class DraftService {

    public final RouteDraftListener draftRepository;

    public DraftService(@f RouteDraftListener draftRepository) {
        j.e(draftRepository, "draftRepository");
        this.draftRepository = draftRepository;
    }
}
