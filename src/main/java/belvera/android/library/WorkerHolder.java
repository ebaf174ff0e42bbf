/*
 * Builds one TaskSpec for the given class at construction and keeps it.
 */
package belvera.android.library;

public abstract class WorkerHolder {
    public final TaskSpec worker;

    public WorkerHolder(Class cls) {
        this.worker = new TaskSpec(cls);
    }
}
