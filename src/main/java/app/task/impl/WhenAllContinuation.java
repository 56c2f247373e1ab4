/*
 * Continuation that ignores the task it is given and returns what Preconditions.whenAll yields for
 * a fresh ArrayList copy of the tasks collection, taken each time then() runs.
 */
package app.task.impl;

import java.util.ArrayList;
import java.util.Collection;

import app.annotation.NonNull;

import app.common.Preconditions;

public final class WhenAllContinuation implements Continuation {

    public final Collection tasks;

    public WhenAllContinuation(final Collection tasks) {

        this.tasks = tasks;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object then(@NonNull final Task task) throws Exception {

        final ArrayList taskList = new ArrayList();

        taskList.addAll(tasks);

        return Preconditions.whenAll(taskList);
    }
}
