package route.draft;

public enum DraftState {
    IMPORTING("draft_importing"),
    RECORDING("draft_recording"),
    PLANNING("draft_planning");

    /**
     * Stable string form of each state, kept separate from the constant name.
     */
    @j0.d.a.f
    public final String value;

    DraftState(String str) {
        value = str;
    }
}
