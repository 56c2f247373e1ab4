package app.route.draft;

import app.route.draft.service.DraftService;

import j0.d.a.g;

public final class DraftRepositoryHolder {

    /**
     * Stays null until assigned, so readers must handle null.
     */
    @g
    public static DraftService service;

}
