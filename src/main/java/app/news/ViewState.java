/*
 * Holds a snapshot of the news screen in final fields: the news Resource, whether a refresh is
 * running, and whether paging has reached the end of data. equals compares all three fields, so
 * two snapshots built from the same resource and flags are equal.
 */
package app.news;

import com.cysanix.network.core.resource.Resource;

import q1.g0_2;

public final class ViewState {

    /**
     * May be null; hashCode treats a null resource as 0.
     */
    public final Resource<java.util.List<app.model.NewsItemBase>> news;
    public final boolean isRefreshing;
    public final boolean reachedEndOfData;

    public ViewState(Resource resource, boolean isRefresh, boolean reachedEndOfData) {
        this.news = resource;
        this.isRefreshing = isRefresh;
        this.reachedEndOfData = reachedEndOfData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ViewState)) {
            return false;
        } else {
            ViewState other = (ViewState)obj;
            if (!jg.c_2.l(this.news, other.news)) {
                return false;
            } else if (this.isRefreshing != other.isRefreshing) {
                return false;
            } else {
                return this.reachedEndOfData == other.reachedEndOfData;
            }
        }
    }

    @Override
    public final int hashCode() {
        int result;
        if (this.news == null) {
            result = 0;
        } else {
            result = this.news.hashCode();
        }

        result *= 31;
        // Boolean.hashCode adds 1231 for true and 1237 for false to the result of g0_2.e, which is
        // applied to isRefreshing, the news hash times 31, and 31.
        return Boolean.hashCode(this.reachedEndOfData) +
                g0_2.e(this.isRefreshing, result, 31);
    }

    @Override
    public final String toString() {
        return "ViewState(news=" + this.news + ", isRefreshing=" + this.isRefreshing +
                ", reachedEndOfData=" + this.reachedEndOfData + ')';
    }

}
