/*
 * Holds one nullable, mutable static DraftService that any code can read or replace.
 */
package app.route.draft;

import app.route.draft.service.DraftService;

import org.jetbrains.annotations.Nullable;

public final class DraftRepositoryHolder {

    @Nullable
    public static DraftService service;

}
