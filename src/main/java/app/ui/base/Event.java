package app.ui.base;

/**
 * This is a wrapper for data that is exposed via a LiveData that represents an event
 */
public class Event<T> {

    /**
     * Never set here. Whoever consumes the event is responsible for marking it.
     */
    public boolean handled;
    public final T content;

    public Event(T content) {
        this.content = content;
    }

    @Override
    public String toString() {
        return "Event " + content;
    }
}
