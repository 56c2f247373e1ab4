package app.task.impl;

/**
 * A general combination listener interface.
 */
public interface CombinedListener extends CancelListener, FailureListener, SuccessListener<Object> {

}
