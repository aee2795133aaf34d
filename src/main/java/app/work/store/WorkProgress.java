/*
 * Immutable pair of a work spec id and its progress data; the constructor checks that both are
 * non-null.
 */
package app.work.store;

public final class WorkProgress {
    public final String workSpecId;
    public final androidx.work.h_2 progress;

    public WorkProgress(String workSpecId, androidx.work.h_2 progress) {
        jg.c_2.u(workSpecId, "workSpecId");
        jg.c_2.u(progress, "progress");
        this.workSpecId = workSpecId;
        this.progress = progress;
    }
}
