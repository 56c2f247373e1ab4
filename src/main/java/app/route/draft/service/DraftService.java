/*
 * Wraps a RouteDraftListener, rejecting null at construction, and exposes it as a final field
 * named draftRepository.
 */
package app.route.draft.service;

import route.draft.RouteDraftListener;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class DraftService {

    public final RouteDraftListener draftRepository;

    public DraftService(@NotNull RouteDraftListener draftRepository) {
        Intrinsics.checkNotNullParameter(draftRepository, "draftRepository");
        this.draftRepository = draftRepository;
    }
}
