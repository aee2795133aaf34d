/*
 * Immutable view state for results: an optional fixtures Resource, a refreshing flag, and two
 * flags derived from the resource when the state is constructed. isError comes from BridgeUiUtils,
 * and isEmpty is worked out from the resource's list. equals, hashCode and toString use only
 * fixtures and isRefreshing, since the two derived flags follow from fixtures.
 */
package app.results;

import com.cysanix.network.core.resource.Resource;

import app.ui.compose.BridgeUiUtils;

import java.util.List;

import jg.c_2;

public final class ResultsViewState {

    public final boolean isError;

    public final boolean isRefreshing;

    public final boolean isEmpty;

    public final Resource fixtures;

    public ResultsViewState() {
        this(null, false);
    }

    public ResultsViewState(Resource fixtures, boolean isRefreshing) {
        this.fixtures = fixtures;
        this.isRefreshing = isRefreshing;
        this.isError = BridgeUiUtils.isError((Resource) fixtures);
        // isEmpty is true only for a success resource whose data is null or an empty list. For
        // example, success with [] gives true, success with [a] gives false, and an error resource
        // gives false. Data that is not a List makes the cast throw ClassCastException.
        boolean empty;
        empty = false;
        if (BridgeUiUtils.isSuccess((Resource) fixtures)) {
            List list;
            if (fixtures != null) {
                list = (List) fixtures.data;
            } else {
                list = null;
            }
            if (list != null) {
                if (list.isEmpty()) {
                    empty = true;
                }
            } else {
                empty = true;
            }
        }
        this.isEmpty = empty;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ResultsViewState)) {
            return false;
        } else {
            ResultsViewState state = (ResultsViewState) other;
            if (!c_2.l(this.fixtures, state.fixtures)) {
                return false;
            } else if (this.isRefreshing != state.isRefreshing) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        int result;
        if (this.fixtures == null) {
            result = 0;
        } else {
            result = this.fixtures.hashCode();
        }

        result *= 31;
        return result + Boolean.hashCode(this.isRefreshing);
    }

    @Override
    public final String toString() {
        return "ViewState(fixtures=" + this.fixtures + ", isRefreshing=" + this.isRefreshing + ")";
    }
}
