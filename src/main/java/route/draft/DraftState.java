/*
 * Lists three draft states, each paired with a fixed fileName string.
 */
package route.draft;

import org.jetbrains.annotations.NotNull;

public enum DraftState {
    IMPORTING("draft_importing"),
    RECORDING("draft_recording"),
    PLANNING("draft_planning");

    @NotNull
    public final String fileName;

    DraftState(String str) {
        fileName = str;
    }
}
